/*
 * Coroutine body that opens the chosen item by its id in the repository and may then raise a hint
 * flag, depending on a setting. invoke runs a fresh copy built by create, and the body does not
 * suspend.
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
import model.ViewMode;

public final class SelectItemCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    public final MutableState $hintState;
    public final ViewMode $item;
    public final State $hintSetting;

    /**
     * The item is the second parameter here but the third field; create passes the values back in
     * constructor order.
     */
    public SelectItemCoroutine(ImportRepository importRepository, ViewMode item, State hintSetting, MutableState hintState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$item = item;
        this.$hintSetting = hintSetting;
        this.$hintState = hintState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Unlike CompleteLoadCoroutine, which passes null, this passes the item's id boxed as a
        // Long. The item is read at run time, so a null item would throw.
        this.$viewModel.open(Long.valueOf(this.$item.id));
        // The hint is shown only when the setting is false. Otherwise it is left unchanged.
        if (!((Boolean) this.$hintSetting.getValue()).booleanValue()) {
            this.$hintState.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((SelectItemCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SelectItemCoroutine(this.$viewModel, this.$item, this.$hintSetting, this.$hintState, continuation);
    }
}
