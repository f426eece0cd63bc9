package app.data.flow;

import continuations.Resumable;
import frames.SuspendFrame;
import work.WorkCollector;

public final class ObserveContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final WorkCollector worker;

    public ObserveContinuation(WorkCollector worker, Resumable completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object proceed(Object value) {
        result = value;
        // Setting the sign bit marks a resume into emit, so the null value argument is ignored.
        label |= 0x80000000;
        return this.worker.emit(null, this);
    }
}
