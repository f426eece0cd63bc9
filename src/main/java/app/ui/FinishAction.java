package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Run when an export has finished or was cancelled.
 */
public interface FinishAction extends Function0<Unit> {
}
