/*
 * Compose entry points for printing. rememberController keeps one PrintController per composition
 * position, built from the hosting activity, its PrintManager and a coroutine scope bound to the
 * composition. printLayout registers its content with that controller while it stays composed and
 * also shows the content on screen inside BoxWithConstraints, so print() can later pass that
 * content to a print adapter. emptyProviders is a static composition local whose value is false
 * wherever nothing provides one.
 */
package app.print;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.content.ContextWrapper;
import android.print.PrintManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public abstract class PrintComposables {
    public static final ProvidableCompositionLocal emptyProviders = CompositionLocalKt.staticCompositionLocalOf(AlwaysFalseProvider.alwaysFalse);

    public static final PrintController rememberController(androidx.compose.runtime.Composer composer) {
        composer.startReplaceableGroup(-268881519);
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
        composer.startReplaceableGroup(773894976);
        composer.startReplaceableGroup(-492369756);
        // The coroutine scope is remembered inside a canceller object, so it survives
        // recomposition and is tied to this composition instead of being recreated on each pass.
        Object scopeHolder = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (scopeHolder == empty) {
            kotlinx.coroutines.CoroutineScope contextScope = androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
            androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller canceller = new androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller(contextScope);
            composer.updateRememberedValue(canceller);
            scopeHolder = canceller;
        }
        // Every group opened with startReplaceableGroup must be closed with endReplaceableGroup in the same order, or the slot
        // table goes out of step.
        composer.endReplaceableGroup();
        kotlinx.coroutines.CoroutineScope coroutineScope = ((androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller) scopeHolder).getCoroutineScope();
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-492369756);
        Object remembered = composer.rememberedValue();
        // The controller is created only on the first composition at this position; later passes
        // return the same instance, so a change of context does not rebuild it.
        if (remembered == empty) {
            androidx.activity.ComponentActivity activity;
            // Unwrap the context until the hosting activity is found.
            while (true) {
                // For example, an activity wrapped in a ContextThemeWrapper is reached after one
                // getBaseContext step, while a context with no ComponentActivity underneath ends
                // with activity null.
                if (context instanceof androidx.activity.ComponentActivity) {
                    activity = (androidx.activity.ComponentActivity) context;
                    break;
                }
                if (!(context instanceof ContextWrapper)) {
                    activity = null;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "baseContext");
            }
            // With no activity, both the activity and the PrintManager stay null, and the
            // controller's print then does nothing.
            PrintManager manager = (PrintManager) (activity != null ? activity.getSystemService(Context.PRINT_SERVICE) : null);
            remembered = new PrintController(activity, manager, coroutineScope);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        PrintController controller = (PrintController) remembered;
        composer.endReplaceableGroup();
        return controller;
    }

    /**
     * The passed modifier and page DPI are not used; the default modifier, page DPI 100 and enabled false are
     * used instead.
     */
    public static final void printLayout(PrintController controller, androidx.compose.ui.Modifier modifier, int pageDpi, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(controller, "controller");
        composer = composer.startRestartGroup(-1965018664);
        androidx.compose.ui.Modifier.Companion defaultModifier = androidx.compose.ui.Modifier.Companion;
        // Registers the content with the controller while it is in the composition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(new Object[]{controller, defaultModifier, 100, false, content}, new RegistrationEffect(defaultModifier, 100, false, content, controller), composer, 8);
        androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (kotlin.jvm.functions.Function3) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambda(composer, 2111561794, true, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>) (scope, contentComposer, contentChanged) -> content.invoke((androidx.compose.runtime.Composer) contentComposer, 0)), composer, 3072, 7);
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        // When the group can be restarted, the stored lambda lets Compose rerun printLayout by
        // itself with the same controller and content.
        if (restartScope != null) {
            restartScope.updateScope(new PrintContentLambda(controller, defaultModifier, 100, false, content, changed));
        }
    }
}
