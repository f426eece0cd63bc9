package app.actions;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import model.EditMode;
import model.ViewMode;

/**
 * The viewer's edit action: the screen shows the viewed note in the editor.
 */
public final class SelectedItemAction implements Function0 {
    public final ViewMode item;
    public final MutableState screenState;
    public final int kind;

    public SelectedItemAction(ViewMode item, MutableState screenState, int kind) {
        this.item = item;
        this.screenState = screenState;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The editor is opened on the id of the note the viewer shows.
        this.screenState.setValue(new EditMode(this.item.id));
        return Unit.INSTANCE;
    }
}
