package app.print;

import android.os.Handler;
import android.view.View;

import java.util.concurrent.Callable;

/**
 * Runnable whose behaviour depends on kind: 0 ends a draw wait, 1 runs a Callable and posts its
 * result.
 */
public final class DrawListenerTask implements Runnable {
    public final int kind;
    public Object first;
    public Object second;
    public Object third;

    /**
     * Kind 1 fields are set later: first a Callable, second the receiver, third a Handler.
     */
    public DrawListenerTask() {
        this.kind = 1;
    }

    public DrawListenerTask(View view, PrintDrawListener printDrawListener, s3.g_2 continuation) {
        this.kind = 0;
        this.first = view;
        this.second = printDrawListener;
        this.third = continuation;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((View) this.first).getViewTreeObserver().removeOnDrawListener((PrintDrawListener) this.second);
                ((s3.f_2) this.third).o(Y2.m_2.a);
                return;
            default:
                Callable callable = (Callable) this.first;
                Object result = null;
                try {
                    result = callable.call();
                } catch (Exception ignored) {
                    // A failed call is delivered as a null result.
                }
                ((Handler) this.third).post(new j1.a_2((j1.e_2) this.second, 1, result));
                return;
        }
    }
}
