package app.print;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Resumes a suspended continuation after the view is next drawn.
 */
public final class PrintDrawListener implements ViewTreeObserver.OnDrawListener {
    public final l3.r_2 drawn;
    public final View view;
    public final s3.f_2 continuation;

    public PrintDrawListener(l3.r_2 drawn, View view, s3.g_2 continuation) {
        this.drawn = drawn;
        this.view = view;
        this.continuation = continuation;
    }

    @Override
    public final void onDraw() {
        // Only the first draw schedules the resumption.
        if (this.drawn.i) {
            return;
        }
        this.drawn.i = true;
        // Removal and resumption are posted because the listener list may not be changed during
        // its own dispatch.
        this.view.post(new DrawListenerTask(this.view, this, (s3.g_2) this.continuation));
    }
}
