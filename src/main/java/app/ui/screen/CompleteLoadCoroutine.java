package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;

public final class CompleteLoadCoroutine extends e3.i_2 implements k3.e_2 {
    public final ImportRepository $viewModel;
    public final f1_2 $flagFlow;
    public final f0_2 $doneFlow;

    public CompleteLoadCoroutine(ImportRepository importRepository, f0_2 flagFlow, f0_2 doneFlow, c3.d_2 continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$flagFlow = flagFlow;
        this.$doneFlow = doneFlow;
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
        // Refresh runs before the flag check, whatever the flag holds.
        this.$viewModel.refresh();
        // Done becomes true only when the flag is false. A true flag leaves done unchanged; it is
        // never reset here.
        if (!((Boolean) this.$flagFlow.getValue()).booleanValue()) {
            this.$doneFlow.setValue(Boolean.TRUE);
        }
        return Y2.m_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((CompleteLoadCoroutine) r((c3.d_2) obj2, (s3.y_2) obj)).t(Y2.m_2.a);
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object obj) {
        return new CompleteLoadCoroutine(this.$viewModel, (f0_2) this.$flagFlow, this.$doneFlow, continuation);
    }
}
