package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class ObserveContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowCollector worker;

    public ObserveContinuation(FlowCollector worker, Continuation completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks a resume into emit, so the null value argument is ignored.
        label |= 0x80000000;
        return this.worker.emit(null, this);
    }
}
