package app.ui.screen;

import androidx.lifecycle.ViewModelKt;
import app.importer.ImportRepository;
import app.importer.ResetSettingsJob;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReloadAction extends FunctionReferenceImpl implements Function0 {
    public ReloadAction(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // The receiver bound at construction must be an ImportRepository, or the cast fails. The
        // reset runs on its own job, and invoke() returns at once.
        ImportRepository importRepository = (ImportRepository) this.receiver;
        importRepository.getClass();
        BuildersKt.launch(ViewModelKt.getViewModelScope(importRepository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ResetSettingsJob(importRepository, null));
        return Unit.INSTANCE;
    }
}
