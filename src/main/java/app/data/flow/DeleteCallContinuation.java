package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteStore store;

    public DeleteCallContinuation(NoteStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // Setting the sign bit marks a resume into saveNote; the zero and null arguments are then
        // not used.
        label |= 0x80000000;
        return this.store.saveNote(0L, null, null, null, null, this);
    }
}
