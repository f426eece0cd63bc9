package app.ui.screen;

import androidx.compose.runtime.MutableState;
import screens.StateToggle;

/**
 * Kind 11, the new-note button: a StateToggle.
 */
public final class StateLambda extends StateToggle {
    /**
     * Only forwards state and kind. StateToggle does all the work.
     */
    public StateLambda(MutableState state, int kind) {
        super(state, kind);
    }
}
