package app.results;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Receives the number of files a picker result held.
 */
public interface CountHandler extends Function1<Integer, Unit> {
}
