/*
 * A Runnable whose kind picks one of two jobs. Kind 0 is built by PrintDrawListener after the
 * first draw; it detaches that listener from the view and resumes the waiting coroutine with Unit.
 * Kind 1 expects a Callable in first, a Consumer in second and a Handler in third. It runs the
 * Callable on the calling thread and posts the result to the Consumer through the Handler.
 */
package app.print;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.Callable;

public final class DrawListenerTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    public DrawListenerTask() {
        this.kind = 1;
    }

    public DrawListenerTask(View view, PrintDrawListener printDrawListener, kotlinx.coroutines.CancellableContinuation continuation) {
        this.kind = 0;
        this.first = view;
        this.second = printDrawListener;
        this.third = continuation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            // This runs from view.post rather than inside onDraw, because the view tree observer
            // does not allow removing an OnDrawListener during the draw dispatch.
            case 0:
                ((View) this.first).getViewTreeObserver().removeOnDrawListener((PrintDrawListener) this.second);
                ((kotlinx.coroutines.CancellableContinuation) this.third).resumeWith(kotlin.Unit.INSTANCE);
                return;
            default:
                Callable callable = (Callable) this.first;
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception ignored) {
                    // A failed call is delivered as a null result.
                }
                Object posted = result;
                ((Handler) this.third).post(() -> ((androidx.core.util.Consumer) this.second).accept(posted));
                return;
        }
    }
}
