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
    public final MutableState $doneFlow;
    public final ViewMode $item;
    public final State $stateFlow;

    public SelectItemCoroutine(ImportRepository importRepository, ViewMode item, State stateFlow, MutableState doneFlow, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$item = item;
        this.$stateFlow = stateFlow;
        this.$doneFlow = doneFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Selects by the id of the item captured at construction, not by any later selection.
        this.$viewModel.open(Long.valueOf(((ViewMode) this.$item).id));
        // Done becomes true only when the state flow is false. Otherwise it is left unchanged.
        if (!((Boolean) this.$stateFlow.getValue()).booleanValue()) {
            this.$doneFlow.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SelectItemCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SelectItemCoroutine(this.$viewModel, (ViewMode) this.$item, this.$stateFlow, this.$doneFlow, continuation);
    }
}
