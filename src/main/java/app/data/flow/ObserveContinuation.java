/*
 * Continuation that keeps a suspended collector emit alive. invokeSuspend records the resumed
 * value, marks the label with its top bit and emits null again through the same collector, passing
 * itself as the continuation.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector collector;

    public ObserveContinuation(FlowCollector collector, Continuation completion) {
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
