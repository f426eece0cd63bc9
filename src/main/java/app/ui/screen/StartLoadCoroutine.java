/*
 * Suspend body that starts the repository's draft-id load in the background and returns at once.
 * invoke creates a fresh instance through create and runs invokeSuspend directly. invokeSuspend
 * launches a LoadDraftIdJob in the repository's viewModelScope on the IO dispatcher and keeps the
 * returned Job in loadJob. The load is therefore tied to the view model's lifetime rather than to
 * the caller's scope.
 */
package app.ui.screen;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import app.importer.ImportRepository;
import app.importer.LoadDraftIdJob;

public final class StartLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository viewModel;

    public StartLoadCoroutine(ImportRepository importRepository, Continuation continuation) {
        super(2, continuation);
        this.viewModel = importRepository;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        StartLoadCoroutine coroutine = (StartLoadCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new StartLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ImportRepository importRepository = this.viewModel;
        // Dereferencing the field makes a null repository fail with NullPointerException before
        // anything is launched.
        importRepository.getClass();
        // CoroutineStart.DEFAULT schedules the job straight away; this method does not wait for
        // the job to finish.
        importRepository.loadJob = BuildersKt.launch(ViewModelKt.getViewModelScope(importRepository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadDraftIdJob(importRepository, null));
        return Unit.INSTANCE;
    }
}
