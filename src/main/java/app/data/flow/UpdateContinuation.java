package app.data.flow;

import continuations.Resumable;
import frames.SuspendFrame;
import updates.UpdateCollector;

public final class UpdateContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final UpdateCollector handler;

    public UpdateContinuation(UpdateCollector handler, Resumable completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object proceed(Object value) {
        result = value;
        // Setting the sign bit marks a resume into emit, so the null value is not read.
        label |= 0x80000000;
        return this.handler.emit(null, this);
    }
}
