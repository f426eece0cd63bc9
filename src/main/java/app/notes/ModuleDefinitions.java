package app.notes;

import android.content.Context;

import app.export.ComposableLambdaHolder;
import app.export.ContextProvider;
import app.export.ExportSession;
import app.export.OrderedCache;
import app.export.PreferencesRepository;
import app.export.ToastPresenter;
import app.importer.ImportRepository;

import filechooser.FileChooserManager;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import org.koin.android.ext.koin.ModuleExtKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import app.data.flow.NoteStore;

import settings.SettingsManager;
import settings.SettingsRepository;

/**
 * The Koin definitions of the app's modules; the kind passed to the constructor picks the class
 * that invoke creates.
 */
public final class ModuleDefinitions implements Function2<Scope, ParametersHolder, Object> {
    public final int kind;

    public ModuleDefinitions(int kind) {
        this.kind = kind;
    }

    private static Object get(Scope scope, Class type) {
        // This looks up by Kotlin class, with no qualifier or parameters. Koin throws if no
        // definition is registered for the type.
        return scope.get(Reflection.getOrCreateKotlinClass(type), null, null);
    }

    @Override
    public final Object invoke(Scope scope, ParametersHolder parameters) {
        // This is read before the switch for every kind, so Koin must have been started with an
        // Android context even for kinds that never use it.
        Context context = ModuleExtKt.androidContext(scope);
        // The numbers must match the kinds the module registers. Kinds 1, 7 and any other unlisted
        // number reach default and build a ToastPresenter.
        switch (this.kind) {
            case 0:
                // All five dependencies are resolved from the same scope, so each one needs its
                // own definition there.
                return new ImportRepository(context, (NoteStore) get(scope, NoteStore.class),
                        (ComposableLambdaHolder) get(scope, ComposableLambdaHolder.class),
                        (OrderedCache) get(scope, OrderedCache.class),
                        (ToastPresenter) get(scope, ToastPresenter.class),
                        (ExportSession) get(scope, ExportSession.class));
            case 2:
                return new NotesDatabase(context);
            case 3:
                return new NoteStore((NotesDatabase) get(scope, NotesDatabase.class));
            case 4:
                return new FileChooserManager();
            case 5:
                return new SettingsRepository(context);
            case 6:
                return new SettingsManager(context);
            case 8:
                return new ExportSession((FileChooserManager) get(scope, FileChooserManager.class),
                        (SettingsRepository) get(scope, SettingsRepository.class));
            case 9:
                return new PreferencesRepository(context, (NotesDatabase) get(scope, NotesDatabase.class));
            case 10:
                return new OrderedCache();
            case 11:
                return new ContextProvider(context);
            default:
                return new ToastPresenter(context);
        }
    }
}
