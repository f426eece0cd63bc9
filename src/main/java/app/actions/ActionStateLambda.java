package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A list menu item that opens a dialog: closes the menu, then shows the dialog (kind 1 the first
 * item's, kind 2 the third item's).
 */
public final class ActionStateLambda implements Function0 {
    public final Function0 closeMenu;
    public final MutableState dialogShown;
    public final int kind;

    public ActionStateLambda(Function0 closeMenu, MutableState dialogShown, int kind) {
        this.closeMenu = closeMenu;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The menu closes first, then the dialog is shown.
        this.closeMenu.invoke();
        this.dialogShown.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
