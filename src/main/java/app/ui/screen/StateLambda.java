package app.ui.screen;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import model.EditMode;

/**
 * Kind 11, the new-note button: the screen state shows a new note in the editor.
 */
public final class StateLambda implements Function0 {
    public final MutableState state;
    public final int kind;

    public StateLambda(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(new EditMode(null));
        return Unit.INSTANCE;
    }
}
