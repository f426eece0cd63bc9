package app.export;

import android.widget.Toast;

import s3.y_2;

/**
 * Coroutine body that shows one short toast from a string resource.
 */
public final class ShowToastAction extends e3.i_2 implements k3.e_2 {
    public final ToastPresenter host;
    public final int messageId;

    public ShowToastAction(ToastPresenter host, int messageResourceId, c3.d_2 completion) {
        super(2, completion);
        this.host = host;
        this.messageId = messageResourceId;
    }

    @Override
    public final c3.d_2 r(c3.d_2 completion, Object obj) {
        // Builds a fresh copy for each run, keeping the host and message and binding the new
        // completion.
        completion = new ShowToastAction(this.host, this.messageId, completion);
        return completion;
    }

    @Override
    public final Object l(Object scope, Object completion) {
        return ((ShowToastAction) r((c3.d_2) completion, (y_2) scope)).t(Y2.m_2.a);
    }

    @Override
    public final Object t(Object result) {
        J3.d_2.Q(result);
        ToastPresenter presenter = this.host;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(presenter.context, this.messageId, 0).show();
        return Y2.m_2.a;
    }
}
