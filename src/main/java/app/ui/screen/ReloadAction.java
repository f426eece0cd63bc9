package app.ui.screen;

import app.importer.ImportRepository;
import app.importer.ResetSettingsJob;

public final class ReloadAction extends l3.a_2 implements k3.a_2 {
    public ReloadAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, flags, owner, receiver, name, signature);
    }

    @Override
    public final Object b() {
        // The receiver bound at construction must be an ImportRepository, or the cast fails. The
        // reset runs on its own job, and b() returns at once.
        ImportRepository importRepository = (ImportRepository) this.i;
        importRepository.getClass();
        s3.B_2.s(androidx.lifecycle.N_2.j(importRepository), s3.I_2.b, null, new ResetSettingsJob(importRepository, null), 2);
        return Y2.m_2.a;
    }
}
