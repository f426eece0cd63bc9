package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteStore stateMachine;

    public LoadCallContinuation(NoteStore stateMachine, Continuation completion) {
        super(completion);
        this.stateMachine = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit tells load that this is a resume, not a fresh call; the placeholder
        // arguments are then ignored.
        label |= 0x80000000;
        return this.stateMachine.load(0L, null, this);
    }
}
