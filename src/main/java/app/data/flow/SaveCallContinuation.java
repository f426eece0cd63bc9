package app.data.flow;

import continuations.Resumable;
import frames.SuspendFrame;

public final class SaveCallContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final NoteStore stateMachine;

    public SaveCallContinuation(NoteStore stateMachine, Resumable completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object proceed(Object value) {
        result = value;
        // Setting the sign bit tells save this is a resume, so the null arguments are not read.
        label |= 0x80000000;
        return this.stateMachine.save(null, null, this);
    }
}
