/*
 * Resume state for NoteStore.save. On resumption it stores the result, sets the sign bit of the
 * label and calls save again with two null arguments and itself as the continuation.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SaveCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteStore store;

    public SaveCallContinuation(NoteStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return this.store.save(null, null, this);
    }
}
