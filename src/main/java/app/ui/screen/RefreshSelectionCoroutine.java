package app.ui.screen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


import app.importer.ImportRepository;
import model.EditMode;

public final class RefreshSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    public final MutableState $stateFlow;

    public RefreshSelectionCoroutine(ImportRepository importRepository, MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Editing is true only while the current state is an EditMode. Any other value,
        // including null, sets it to false.
        this.$viewModel.editing = this.$stateFlow.getValue() instanceof EditMode;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshSelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RefreshSelectionCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }
}
