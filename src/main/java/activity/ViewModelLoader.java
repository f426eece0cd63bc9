package activity;

import androidx.activity.ComponentActivity;

import app.importer.ImportRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Gets the activity's view model from Koin, kept in the activity's ViewModelStore. Kind 4 is the
 * main activity's and kind 5 the standalone editor's; both are the same view model class.
 */
public final class ViewModelLoader implements Function0 {
    public final ComponentActivity activity;
    public final int kind;

    /**
     * Kind only tells the two uses apart. Both resolve the same view model class.
     */
    public ViewModelLoader(ComponentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The view model is looked up in the activity's ViewModelStore, so repeated calls in one
        // activity return the same instance. Kind plays no part in the lookup.
        return GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ImportRepository.class),
                activity.getViewModelStore(), null, activity.getDefaultViewModelCreationExtras(), null,
                AndroidKoinScopeExtKt.getKoinScope(activity), null);
    }
}
