package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when an export starts or completes.
 */
public interface ImportCallback extends Function0<Unit> {
}
