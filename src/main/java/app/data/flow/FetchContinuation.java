package app.data.flow;

import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector source;

    public FetchContinuation(FlowCollector source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks a resume into this collector's emit; the null value is not
        // read.
        label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
