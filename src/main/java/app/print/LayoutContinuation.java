/*
 * Holds the suspended state of LayoutUtils.awaitWindowToken; result receives the value the
 * coroutine resumed with, and label tracks where the call left off.
 */
package app.print;

import app.pdf.compose.LayoutUtils;

public final class LayoutContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public LayoutContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return LayoutUtils.awaitWindowToken(null, this);
    }
}
