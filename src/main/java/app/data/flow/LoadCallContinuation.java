/*
 * Resume state for NoteStore.load. When resumed it records the result, flags the label's sign bit
 * and re-enters load with zero and null arguments and this continuation.
 */
package app.data.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadCallContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final NoteStore store;

    public LoadCallContinuation(NoteStore store, Continuation completion) {
        super(completion);
        this.store = store;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        label |= 0x80000000;
        return this.store.load(0L, null, this);
    }
}
