/*
 * Coroutine body that shows a short toast for a string resource through the presenter's context.
 * Each invoke makes a fresh instance through create and runs it at once with Unit, so no state
 * carries over between runs. ToastPresenter runs it on the main dispatcher.
 */
package app.export;

import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ShowToastAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ToastPresenter presenter;
    /**
     * String resource id, passed straight to Toast.makeText.
     */
    public final int messageId;

    public ShowToastAction(ToastPresenter presenter, int messageId, Continuation completion) {
        super(2, completion);
        this.presenter = presenter;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Builds a fresh copy for each run, keeping the presenter and message and binding the new
        // completion.
        return new ShowToastAction(this.presenter, this.messageId, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ShowToastAction) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown before the toast is shown.
        ResultKt.throwOnFailure(result);
        Toast.makeText(this.presenter.context, this.messageId, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
