/*
 * Stores the arguments of one ToggleComposables.AppTheme call and replays them when invoked with a
 * composer, so the theme call runs again with the same palette flag, status bar color resource,
 * direction and content.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.helpers.ToggleComposables;

public final class AnimatedCardContent implements Function2 {
    public final boolean defaultPalette;
    public final int statusBarColorRes;
    public final boolean rtl;
    public final Function2 content;
    public final int flags;

    public AnimatedCardContent(boolean defaultPalette, int statusBarColorRes, boolean rtl, ComposableLambda content, int flags) {
        this.defaultPalette = defaultPalette;
        this.statusBarColorRes = statusBarColorRes;
        this.rtl = rtl;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // OR-ing 1 sets the low force bit of the saved flags, e.g. 6 becomes 7, so the replayed
        // AppTheme call runs instead of skipping; the changed value passed to invoke is ignored.
        int updatedFlags = this.flags | 1;
        Function2 content = this.content;
        ToggleComposables.AppTheme(this.defaultPalette, this.statusBarColorRes, this.rtl, (ComposableLambda) content, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
