package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;
import app.model.ItemState;
import app.model.SelectedItemState;

public final class SelectItemCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository $viewModel;
    public final f0_2 $doneFlow;
    public final ItemState $item;
    public final f1_2 $stateFlow;

    public SelectItemCoroutine(ImportRepository importRepository, SelectedItemState item, f0_2 stateFlow, f0_2 doneFlow, c3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$item = item;
        this.$stateFlow = stateFlow;
        this.$doneFlow = doneFlow;
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
        // Selects by the id of the item captured at construction, not by any later selection.
        this.$viewModel.select(Long.valueOf(((SelectedItemState) this.$item).id));
        // Done becomes true only when the state flow is false. Otherwise it is left unchanged.
        if (!((Boolean) this.$stateFlow.getValue()).booleanValue()) {
            this.$doneFlow.setValue(Boolean.TRUE);
        }
        return Y2.m_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((SelectItemCoroutine) r((c3.d_2) obj2, (s3.y_2) obj)).t(Y2.m_2.a);
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object obj) {
        return new SelectItemCoroutine(this.$viewModel, (SelectedItemState) this.$item, (f0_2) this.$stateFlow, this.$doneFlow, continuation);
    }
}
