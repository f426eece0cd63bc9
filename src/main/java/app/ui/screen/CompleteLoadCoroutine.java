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
    public final State $flagFlow;
    public final MutableState $doneFlow;

    public CompleteLoadCoroutine(ImportRepository importRepository, State flagFlow, MutableState doneFlow, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$flagFlow = flagFlow;
        this.$doneFlow = doneFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Refresh runs before the flag check, whatever the flag holds.
        this.$viewModel.open(null);
        // Done becomes true only when the flag is false. A true flag leaves done unchanged; it is
        // never reset here.
        if (!((Boolean) this.$flagFlow.getValue()).booleanValue()) {
            this.$doneFlow.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CompleteLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CompleteLoadCoroutine(this.$viewModel, this.$flagFlow, this.$doneFlow, continuation);
    }
}
