/*
 * Replays IconComposables.ResourceIcon with a saved icon resource and the saved changed flags when
 * invoked with a composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.icons.IconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconContent implements Function2 {
    public final int iconRes;
    public final int flags;

    public IconContent(int iconRes, int flags) {
        this.iconRes = iconRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set so the replay is forced, e.g. flags 2 become 3; the incoming changed value
        // is only unboxed.
        int updatedFlags = this.flags | 1;
        IconComposables.ResourceIcon(iconRes, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
