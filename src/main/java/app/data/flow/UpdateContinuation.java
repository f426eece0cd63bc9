/*
 * Continuation for a collector emit that suspended. Resuming stores the value, ORs the sign bit
 * into the label and emits null again through the held collector with this continuation.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class UpdateContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public UpdateContinuation(FlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return this.collector.emit(null, this);
    }
}
