/*
 * Shows toasts from suspending code by switching to the main dispatcher and running a
 * ShowToastAction there with the stored context.
 */
package app.export;

import android.content.Context;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public final class ToastPresenter {
    public final Context context;

    public ToastPresenter(Context context) {
        this.context = context;
    }

    public final Object showToast(int messageResId, Continuation continuation) {
        Object result = BuildersKt.withContext(
                Dispatchers.getMain(),
                new ShowToastAction(this, messageResId, null),
                continuation
        );
        // Passes the suspension marker back while withContext is suspended, and returns Unit once
        // it completes.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) return result;
        return Unit.INSTANCE;
    }

}
