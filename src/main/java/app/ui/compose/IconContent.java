package app.ui.compose;

import functions.Function2;

import icons.IconComposables;

import runtime.ComposerImpl;
import runtime.ComposerUtils;

import stdlib.Unit;

/**
 * Restart body that redraws a resource icon with the captured id.
 */
public final class IconContent implements Function2 {
    public final int iconRes;
    public final int flags;

    public IconContent(int iconRes, int flags) {
        this.iconRes = iconRes;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 1 forces the restarted call to recompose.
        int updatedFlags = this.flags | 1;
        IconComposables.ResourceIcon(iconRes, ComposerUtils.updateChangedFlags(updatedFlags), composer);
        return Unit.INSTANCE;
    }
}
