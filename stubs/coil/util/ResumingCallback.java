// Stand-in for MergedHelpers.executeCall: coil's ContinuationCallback (private to coil's Calls.kt, so
// package-private here) under the name the file uses; it hands both callbacks on to the real one.
package coil.util;

import java.io.IOException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CancellableContinuation;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class ResumingCallback implements Callback, Function1<Throwable, Unit> {
    private final ContinuationCallback callback;

    public ResumingCallback(Call call, CancellableContinuation<? super Response> continuation) {
        callback = new ContinuationCallback(call, continuation);
    }

    @Override
    public void onResponse(Call call, Response response) {
        callback.onResponse(call, response);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(call, e);
    }

    @Override
    public Unit invoke(Throwable cause) {
        callback.invoke(cause);
        return Unit.INSTANCE;
    }
}
