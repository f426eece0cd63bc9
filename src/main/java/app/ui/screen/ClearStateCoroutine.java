package app.ui.screen;

import N.f0_2;

import app.importer.ImportRepository;
import app.importer.LoadDraftJob;

/**
 * Coroutine body that clears the flag and then starts a draft load in the repository's scope.
 */
public final class ClearStateCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository $viewModel;
    public final f0_2 $stateFlow;

    public ClearStateCoroutine(ImportRepository importRepository, f0_2 stateFlow, c3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
        // The flag is cleared before the load starts. The load runs on its own job, so t returns
        // without waiting for it.
        this.$stateFlow.setValue(Boolean.FALSE);
        ImportRepository importRepository = this.$viewModel;
        importRepository.getClass();
        s3.B_2.s(androidx.lifecycle.N_2.j(importRepository), s3.I_2.b, null, new LoadDraftJob(importRepository, null), 2);
        return Y2.m_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Each call builds a fresh instance through r and runs it, so captured fields are never
        // shared between runs.
        return ((ClearStateCoroutine) r((c3.d_2) obj2, (s3.y_2) obj)).t(Y2.m_2.a);
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object obj) {
        return new ClearStateCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }
}
