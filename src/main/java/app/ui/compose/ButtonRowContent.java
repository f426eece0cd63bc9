package app.ui.compose;

import functions.Function0;
import functions.Function2;

import runtime.ComposerImpl;
import runtime.ComposerUtils;

import stdlib.Unit;

import widgets.AppComposables;

/**
 * Restart body shared by two layouts; variant 0 calls ButtonRow and any other value calls
 * ButtonRowCompact with identical arguments.
 */
public final class ButtonRowContent implements Function2 {
    public final int variant;
    public final boolean enabled;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 mainContent;
    public final Function0 startContent;
    public final Function0 endContent;
    public final int flags;

    public ButtonRowContent(boolean enabled, Function0 leadingContent, Function0 trailingContent, Function0 mainContent, Function0 startContent, Function0 endContent, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.mainContent = mainContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 forces the restarted call to recompose rather than skip.
                int updatedFlags = this.flags | 1;
                Function0 startContent = this.startContent;
                Function0 endContent = this.endContent;
                AppComposables.ButtonRow(this.enabled, leadingContent, trailingContent, mainContent, startContent, endContent, composer, ComposerUtils.updateChangedFlags(updatedFlags));
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = this.flags | 1;
                Function0 startContent2 = this.startContent;
                Function0 endContent2 = this.endContent;
                // Unknown variant values fall here, so only 0 selects the full ButtonRow.
                AppComposables.ButtonRowCompact(this.enabled, leadingContent, trailingContent, mainContent, startContent2, endContent2, composer2, ComposerUtils.updateChangedFlags(updatedFlags2));
                break;
        }
        return Unit.INSTANCE;
    }
}
