package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A dialog button of the editor: closes the dialog (lowers its flag), then runs the action.
 */
public final class ActionHandler implements Function0 {
    public final Function0 action;
    public final MutableState dialogShown;
    public final int kind;

    public ActionHandler(Function0 action, MutableState dialogShown, int kind) {
        this.action = action;
        this.dialogShown = dialogShown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The flag is lowered before the action runs, so the dialog is already closed if the
        // action leaves the screen.
        this.dialogShown.setValue(Boolean.FALSE);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
