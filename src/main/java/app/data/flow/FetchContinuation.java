package app.data.flow;

import collectors.ForwardingCollector;
import continuations.Resumable;
import frames.SuspendFrame;

public final class FetchContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final ForwardingCollector source;

    public FetchContinuation(ForwardingCollector source, Resumable completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object proceed(Object value) {
        result = value;
        // Setting the sign bit marks a resume into this collector's emit; the null value is not
        // read.
        label |= 0x80000000;
        return this.source.emit(null, this);
    }
}
