package app.ui.compose;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.ui.helpers.ToggleComposables;

public final class AnimatedCardContent implements Function2 {
    public final boolean enabled;
    public final int flags;
    public final boolean selected;
    public final Function2 style;
    public final int flags2;

    public AnimatedCardContent(boolean enabled, int flags, boolean selected, ComposableLambda style, int flags2) {
        this.enabled = enabled;
        this.flags = flags;
        this.selected = selected;
        this.style = style;
        this.flags2 = flags2;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        int updatedFlags = this.flags2 | 1;
        Function2 style = this.style;
        ToggleComposables.AppTheme(this.enabled, this.flags, this.selected, (ComposableLambda) style, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
