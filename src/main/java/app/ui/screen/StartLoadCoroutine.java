package app.ui.screen;

import androidx.lifecycle.ViewModelKt;

import app.importer.ImportRepository;
import app.importer.LoadDraftIdJob;

/**
 * Coroutine that starts loading the draft id on the view model's scope.
 */
public final class StartLoadCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository viewModel;

    public StartLoadCoroutine(ImportRepository importRepository, c3.d_2 continuation) {
        super(2, continuation);
        this.viewModel = importRepository;
    }

    @Override
    public final Object l(Object scope, Object continuation) {
        s3.y_2 coroutineScope = (s3.y_2) scope;
        StartLoadCoroutine coroutine = (StartLoadCoroutine) r((c3.d_2) continuation, coroutineScope);
        Y2.m_2 unit = Y2.m_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object value) {
        return new StartLoadCoroutine(this.viewModel, continuation);
    }

    @Override
    public final Object t(Object result) {
        J3.d_2.Q(result);
        ImportRepository importRepository = this.viewModel;
        importRepository.getClass();
        // The job runs on the view model's scope, so it outlives this coroutine and is cancelled
        // with the view model; the handle is kept in loadJob.
        importRepository.loadJob = s3.B_2.s(ViewModelKt.getViewModelScope(importRepository), s3.I_2.b, null, new LoadDraftIdJob(importRepository, null), 2);
        return Y2.m_2.a;
    }
}
