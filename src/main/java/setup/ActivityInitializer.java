package setup;

import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.ui.helpers.ToggleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Sets the activity's content once the view model's pending action has run.
 */
public final class ActivityInitializer implements Function0 {
    public final ComponentActivity activity;
    public final int kind;
    public final Bundle savedInstanceState;

    public ActivityInitializer(ComponentActivity activity, int kind, Bundle savedInstanceState) {
        this.activity = activity;
        this.kind = kind;
        this.savedInstanceState = savedInstanceState;
    }

    @Override
    public final Object invoke() {
        ComponentActivityKt.setContent(activity, null, (Function2) ComposableLambdaKt.composableLambdaInstance(1581934577, true, new ScreenContent(savedInstanceState == null)));
        return Unit.INSTANCE;
    }

    /** The main screen; initialLaunch is true at the activity's first start (no saved state). */
    static final class ScreenContent implements Function2 {
        public final boolean initialLaunch;

        ScreenContent(boolean initialLaunch) {
            this.initialLaunch = initialLaunch;
        }

        @Override
        public final Object invoke(Object composer, Object changed) {
            Composer c = (Composer) composer;
            if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
                c.skipToGroupEnd();
            } else {
                ToggleComposables.MainScreen(initialLaunch, c, 0);
            }
            return Unit.INSTANCE;
        }
    }
}
