package app.export;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine body that shows one short toast from a string resource.
 */
public final class ShowToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToastPresenter host;
    public final int messageId;

    public ShowToastAction(ToastPresenter host, int messageResourceId, Continuation completion) {
        super(2, completion);
        this.host = host;
        this.messageId = messageResourceId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh copy for each run, keeping the host and message and binding the new
        // completion.
        completion = new ShowToastAction(this.host, this.messageId, completion);
        return completion;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ToastPresenter presenter = this.host;
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(presenter.context, this.messageId, 0).show();
        return Unit.INSTANCE;
    }
}
