package app.export;

import android.content.Context;

import s3.B_2;
import s3.I_2;

public final class ToastPresenter {
    public final Context context;

    public ToastPresenter(Context context) {
        this.context = context;
    }

    /**
     * Runs the toast on the main dispatcher and passes the suspension marker through unchanged.
     */
    public final Object showToast(int messageResId, c3.d_2 continuation) {
        z3.e_2 ioDispatcher = I_2.a;

        Object result = B_2.B(
                continuation,
                x3.n_2.a,
                new ShowToastAction(this, messageResId, null)
        );
        if (result == d3.a_2.COROUTINE_SUSPENDED) return result;
        return Y2.m_2.a;
    }

}
