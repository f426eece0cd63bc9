package app.ui.screen;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Sets a flag of the editor: kinds 12 and 14 raise it (open the menu, ask to discard), the others
 * lower it (close the menu or a dialog).
 */
public final class ClickHandler implements Function0 {
    public final MutableState flag;
    public final int kind;

    public ClickHandler(MutableState flag, int kind) {
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 12:
            case 14:
                this.flag.setValue(Boolean.TRUE);
                break;
            default:
                this.flag.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
