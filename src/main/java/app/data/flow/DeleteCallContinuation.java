package app.data.flow;

import continuations.Resumable;
import frames.SuspendFrame;

public final class DeleteCallContinuation extends SuspendFrame {
    public Object result;
    public int label;
    public final NoteStore stateMachine;

    public DeleteCallContinuation(NoteStore stateMachine, Resumable completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object proceed(Object value) {
        result = value;
        // Setting the sign bit marks a resume into delete; the zero and null arguments are then
        // not used.
        label |= 0x80000000;
        return this.stateMachine.delete(0L, null, null, null, null, this);
    }
}
