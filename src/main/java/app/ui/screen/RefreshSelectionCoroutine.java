package app.ui.screen;

import N.f0_2;

import app.importer.ImportRepository;
import app.model.EditingItemState;

public final class RefreshSelectionCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository $viewModel;
    public final f0_2 $stateFlow;

    public RefreshSelectionCoroutine(ImportRepository importRepository, f0_2 stateFlow, c3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
        // Editing is true only while the current state is an EditingItemState. Any other value,
        // including null, sets it to false.
        this.$viewModel.editing = this.$stateFlow.getValue() instanceof EditingItemState;
        return Y2.m_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((RefreshSelectionCoroutine) r((c3.d_2) obj2, (s3.y_2) obj)).t(Y2.m_2.a);
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object obj) {
        return new RefreshSelectionCoroutine(this.$viewModel, this.$stateFlow, continuation);
    }
}
