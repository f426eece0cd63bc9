package app.ui.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;


import app.importer.ImportRepository;
import app.importer.LoadDraftJob;

/**
 * Coroutine body that clears the flag and then starts a draft load in the repository's scope.
 */
public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    public final MutableState $stateFlow;

    public ClearStateCoroutine(ImportRepository importRepository, MutableState stateFlow, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The flag is cleared before the load starts. The load runs on its own job, so t returns
        // without waiting for it.
        this.$stateFlow.setValue(Boolean.FALSE);
        ImportRepository importRepository = this.$viewModel;
        importRepository.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(importRepository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDraftJob(importRepository, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through r and runs it, so captured fields are never
        // shared between runs.
        return ((ClearStateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ClearStateCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }
}
