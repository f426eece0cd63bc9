package app.print;

import app.pdf.compose.LayoutUtils;

/**
 * Continuation state for LayoutUtils.awaitWindowToken.
 */
public final class LayoutContinuation extends e3.c_2 {
    public Object result;
    public int label;

    public LayoutContinuation(c3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // Re-enters the suspending function with this frame; the null argument is read from saved
        // state.
        return LayoutUtils.awaitWindowToken(null, this);
    }
}
