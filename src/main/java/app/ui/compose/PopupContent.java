/*
 * Restart body that replays a menu item, an action icon or a formatted label with a saved resource
 * id, payload and flags. Kind 0 replays a menu item, kind 1 an action icon, and any other kind a
 * formatted label whose payload is an argument array.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.icons.IconComposables;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import widgets.AppComposables;

public final class PopupContent implements Function2 {
    public final Object payload;
    public final int resId;
    public final int flags;

    /**
     * This constructor always sets kind 1, so the Function0 given becomes the click handler of
     * ActionIcon.
     */
    public PopupContent(int resId, int flags, Function0 payload) {
        this.kind = 1;
        this.payload = payload;
        this.resId = resId;
        this.flags = flags;
    }
    public final int kind;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Each branch sets bit 0 of the saved flags, e.g. 8 becomes 9, forcing the
                // replayed call to compose.
                int updatedFlags = flags | 1;
                AppComposables.MenuItem(resId, (Function0) this.payload, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = flags | 1;
                Function0 onClick = (Function0) this.payload;
                IconComposables.ActionIcon(resId, onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(updatedFlags2));
                break;
            default:
                Composer composer3 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags3 = flags | 1;
                Object[] formatArgs = (Object[]) this.payload;
                // The arguments are copied before each call, so FormattedLabel never receives the
                // payload array itself.
                Object[] argsCopy = Arrays.copyOf(formatArgs, formatArgs.length);
                IconComposables.FormattedLabel(resId, argsCopy, composer3, RecomposeScopeImplKt.updateChangedFlags(updatedFlags3));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The payload type must suit the kind; a kind above 1 needs an Object[] payload.
     */
    public PopupContent(Object payload, int resId, int flags, int kind) {
        this.kind = kind;
        this.resId = resId;
        this.payload = payload;
        this.flags = flags;
    }
}
