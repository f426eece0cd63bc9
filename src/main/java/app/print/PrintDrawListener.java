/*
 * Draw listener that waits for one frame. On the first onDraw it sets the shared drawn flag and
 * posts a DrawListenerTask, which removes this listener and resumes the continuation outside the
 * draw pass.
 */
package app.print;

import android.view.View;
import android.view.ViewTreeObserver;

public final class PrintDrawListener implements ViewTreeObserver.OnDrawListener {
    public final kotlin.jvm.internal.Ref.BooleanRef drawn;
    public final View view;
    public final kotlinx.coroutines.CancellableContinuation continuation;

    public PrintDrawListener(kotlin.jvm.internal.Ref.BooleanRef drawn, View view, kotlinx.coroutines.CancellableContinuation continuation) {
        this.drawn = drawn;
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public final void onDraw() {
        // Only the first draw schedules the resumption.
        if (this.drawn.element) {
            // Draws that arrive before the posted task runs are ignored, so the continuation is
            // resumed once.
            return;
        }
        this.drawn.element = true;
        this.view.post(new DrawListenerTask(this.view, this, this.continuation));
    }
}
