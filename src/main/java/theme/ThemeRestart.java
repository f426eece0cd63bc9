package theme;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

import app.ui.helpers.ToggleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes AppTheme with the arguments it was called with.
 */
public final class ThemeRestart implements Function2 {
    public final boolean defaultPalette;
    public final int statusBarColorRes;
    public final boolean rtl;
    public final ComposableLambda content;
    public final int changed;

    public ThemeRestart(boolean defaultPalette, int statusBarColorRes, boolean rtl, ComposableLambda content, int changed) {
        this.defaultPalette = defaultPalette;
        this.statusBarColorRes = statusBarColorRes;
        this.rtl = rtl;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ToggleComposables.AppTheme(defaultPalette, statusBarColorRes, rtl, content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
