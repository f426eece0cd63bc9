package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.helpers.ToggleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes MainScreen with the flags it was called with; kind 0 is the early exit before the
 * pending item is known, kind 1 the full screen. Both restart the same composable.
 */
public final class MainScreenRestart implements Function2 {
    public final int changed;
    public final int kind;
    public final boolean initialLaunch;

    public MainScreenRestart(int changed, int kind, boolean initialLaunch) {
        this.changed = changed;
        this.kind = kind;
        this.initialLaunch = initialLaunch;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ToggleComposables.MainScreen(initialLaunch, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
