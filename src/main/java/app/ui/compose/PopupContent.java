package app.ui.compose;

import functions.Function0;
import functions.Function2;

import icons.IconComposables;

import java.util.Arrays;

import runtime.ComposerImpl;
import runtime.ComposerUtils;

import stdlib.Unit;

import widgets.AppComposables;

/**
 * Restart body whose payload type depends on kind: 0 and 1 expect a Function0, any other kind an
 * Object array.
 */
public final class PopupContent implements Function2 {
    public final Object payload;
    public final int firstArg;
    public final int secondArg;

    /**
     * This constructor always sets kind 1, so the payload must be a click action for ActionIcon.
     */
    public PopupContent(int firstArg, int secondArg, Function0 payload) {
        this.kind = 1;
        this.payload = payload;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }
    public final int kind;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ComposerImpl composer = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 makes the restarted call recompose instead of skipping.
                int flags = secondArg | 1;
                AppComposables.MenuItem(firstArg, ComposerUtils.updateChangedFlags(flags), composer, (Function0) this.payload);
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = secondArg | 1;
                Function0 trigger = (Function0) this.payload;
                IconComposables.ActionIcon(firstArg, ComposerUtils.updateChangedFlags(flags2), composer2, trigger);
                break;
            default:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = secondArg | 1;
                Object[] data = (Object[]) this.payload;
                // The array is copied before being passed on, so the callee cannot alter the
                // captured payload.
                Object[] items = Arrays.copyOf(data, data.length);
                IconComposables.FormattedLabel(firstArg, items, composer3, ComposerUtils.updateChangedFlags(flags3));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The caller picks kind and must match the payload type to it, or the cast in invoke fails.
     */
    public PopupContent(Object items, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.payload = items;
        this.secondArg = secondArg;
    }
}
