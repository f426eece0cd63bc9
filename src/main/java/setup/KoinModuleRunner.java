package setup;

import android.app.Application;

import app.notes.LambdaDispatcher;

import com.ralvevan.notepad.android.StandaloneEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.KoinApplication;
import org.koin.dsl.ModuleDSLKt;

/**
 * Kind 0 sets up the Koin application: the Android context and the app module. Kind 1 receives
 * the text read for the standalone editor: the editor opens with it, or the error toast shows
 * when nothing could be read.
 */
public final class KoinModuleRunner implements Function1 {
    public final int kind;
    public final Object owner;

    public KoinModuleRunner(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                KoinApplication koinApplication = (KoinApplication) arg;
                KoinExtKt.androidContext(koinApplication, (Application) owner);
                koinApplication.modules(ModuleDSLKt.module(false, new LambdaDispatcher(11)));
                break;
            default:
                StandaloneEditorActivity activity = (StandaloneEditorActivity) owner;
                if (arg == null) {
                    activity.finishWithError();
                } else {
                    activity.showEditor((String) arg);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
