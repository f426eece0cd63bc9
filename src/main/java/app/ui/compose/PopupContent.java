package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.icons.IconComposables;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 makes the restarted call recompose instead of skipping.
                int flags = secondArg | 1;
                AppComposables.MenuItem(firstArg, (Function0) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(flags));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags2 = secondArg | 1;
                Function0 trigger = (Function0) this.payload;
                IconComposables.ActionIcon(firstArg, trigger, composer2, RecomposeScopeImplKt.updateChangedFlags(flags2));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int flags3 = secondArg | 1;
                Object[] data = (Object[]) this.payload;
                // The array is copied before being passed on, so the callee cannot alter the
                // captured payload.
                Object[] items = Arrays.copyOf(data, data.length);
                IconComposables.FormattedLabel(firstArg, items, composer3, RecomposeScopeImplKt.updateChangedFlags(flags3));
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
