/*
 * Replays a text icon or an import panel call with a saved payload and changed flags; kind 0 needs
 * a String payload and any other kind an ImportRepository.
 */
package app.ui.compose;

import app.importer.ImportRepository;

import functions.Function2;

import icons.IconComposables;

import runtime.ComposerImpl;
import runtime.ComposerUtils;

import stdlib.Unit;

import widgets.AppComposables;

public final class StringOrLabelContent implements Function2 {
    public final Object payload;
    public final int flags;

    /**
     * Flags come before kind here; swapping the two ints would pick the wrong branch and replay
     * with the wrong flags.
     */
    public StringOrLabelContent(int flags, int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
        this.flags = flags;
    }
    public final int kind;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 0 of the saved flags is set, e.g. 4 becomes 5, before updateChangedFlags;
                // the changed argument from the composer is not used.
                int updatedFlags = this.flags | 1;
                IconComposables.TextIcon((String) this.payload, composer, ComposerUtils.updateChangedFlags(updatedFlags));
                break;
            default:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = this.flags | 1;
                AppComposables.ImportPanel((ImportRepository) this.payload, composer2, ComposerUtils.updateChangedFlags(updatedFlags2));
                break;
        }
        return Unit.INSTANCE;
    }
}
