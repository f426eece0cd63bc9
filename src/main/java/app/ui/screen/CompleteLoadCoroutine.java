/*
 * Coroutine body that asks the repository to open with no id and then may raise a hint flag,
 * depending on a setting. invoke copies the captured repository and both states into a new
 * instance through create and runs it at once. The body has no suspension point, so that one call
 * finishes it.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


import app.importer.ImportRepository;

public final class CompleteLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    /**
     * The setting is unboxed as a Boolean on each run, so a null value throws.
     */
    public final State $hintSetting;
    public final MutableState $hintState;

    /**
     * super(2, ...) records an arity of two, matching the scope and completion that invoke
     * receives.
     */
    public CompleteLoadCoroutine(ImportRepository importRepository, State hintSetting, MutableState hintState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$hintSetting = hintSetting;
        this.$hintState = hintState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, before any state is touched.
        ResultKt.throwOnFailure(result);
        // Refresh runs before the setting check, whatever the setting holds.
        this.$viewModel.open(null);
        // The hint is shown only when the setting is false. A true setting leaves the hint state
        // unchanged; it is never reset here.
        if (!((Boolean) this.$hintSetting.getValue()).booleanValue()) {
            this.$hintState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((CompleteLoadCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CompleteLoadCoroutine(this.$viewModel, this.$hintSetting, this.$hintState, continuation);
    }
}
