package app.print;

import N.a0_2;
import N.g1_2;
import N.w0_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.print.PrintManager;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/**
 * Composables that create a PrintController and register preview content with it.
 */
public abstract class PrintComposables {
    public static final g1_2 emptyProviders = new g1_2(AlwaysFalseProvider.alwaysFalse);

    /**
     * Returns a controller that is remembered across recompositions, together with its coroutine
     * scope.
     */
    public static final PrintController rememberController(N.r_2 composer) {
        composer.Y(-268881519);
        Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
        composer.Y(773894976);
        composer.Y(-492369756);
        Object scopeHolder = composer.M();
        a0_2 empty = N.n_2.a;
        // The scope is created once, on first composition, and reused afterwards.
        if (scopeHolder == empty) {
            x3.d_2 contextScope = N.s_2.G(composer);
            N.B_2 canceller = new N.B_2(contextScope);
            composer.h0(canceller);
            scopeHolder = canceller;
        }
        // Every group opened with Y must be closed with s(false) in the same order, or the slot
        // table goes out of step.
        composer.s(false);
        s3.y_2 coroutineScope = ((N.B_2) scopeHolder).i;
        composer.s(false);
        composer.Y(-492369756);
        Object remembered = composer.M();
        if (remembered == empty) {
            b.l_2 activity;
            // Unwrap the context until the hosting activity is found.
            while (true) {
                if (context instanceof b.l_2) {
                    activity = (b.l_2) context;
                    break;
                }
                if (!(context instanceof ContextWrapper)) {
                    // With no activity in the wrapper chain, activity and print manager are both
                    // null.
                    activity = null;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
                l3.j_2.d(context, "baseContext");
            }
            PrintManager manager = (PrintManager) (activity != null ? activity.getSystemService("print") : null);
            remembered = new PrintController(activity, manager, (x3.d_2) coroutineScope);
            composer.h0(remembered);
        }
        composer.s(false);
        PrintController controller = (PrintController) remembered;
        composer.s(false);
        return controller;
    }

    /**
     * The passed modifier and id are not used; the default modifier, id 100 and enabled false are
     * used instead.
     */
    public static final void renderPreview(PrintController controller, Z.p_2 modifier, int id, boolean enabled, V.a_2 content, N.r_2 composer, int changed) {
        l3.j_2.e(controller, "controller");
        composer.Z(-1965018664);
        Z.m_2 defaultModifier = Z.m_2.b;
        // Registers the content with the controller while it is in the composition.
        N.s_2.e(new Object[]{controller, defaultModifier, 100, false, content}, new RegistrationEffect(defaultModifier, 100, false, content, controller), composer);
        y.c_2.a(null, null, false, V.b_2.b(composer, 2111561794, new K2.D_2(defaultModifier, changed, content, 1)), composer, 3072, 7);
        w0_2 restartScope = composer.v();
        // A null restart scope means nothing can recompose this call, so no restart lambda is
        // stored.
        if (restartScope != null) {
            restartScope.d = new PrintContentLambda(controller, defaultModifier, 100, false, content, changed);
        }
    }
}
