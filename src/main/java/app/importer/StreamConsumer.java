package app.importer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Receives one file of a picker result: its item or stream, and its name or target.
 */
public interface StreamConsumer extends Function2<Object, Object, Unit> {
}
