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
 * Coroutine body that ends the printing state and then starts a draft load in the repository's scope.
 */
public final class ClearStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    public final MutableState $printing;

    public ClearStateCoroutine(ImportRepository importRepository, MutableState printing, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$printing = printing;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Printing is set false before the load starts. The load runs on its own job, so this returns
        // without waiting for it.
        this.$printing.setValue(Boolean.FALSE);
        ImportRepository importRepository = this.$viewModel;
        importRepository.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(importRepository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDraftJob(importRepository, null));
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each call builds a fresh instance through create and runs it, so captured fields are never
        // shared between runs.
        return ((ClearStateCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ClearStateCoroutine(this.$viewModel, this.$printing, continuation);
    }
}
