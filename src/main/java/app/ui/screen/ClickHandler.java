package app.ui.screen;

import androidx.compose.runtime.MutableState;
import screens.StateToggle;

/**
 * Sets a flag of the editor (kinds 12 to 16): a StateToggle.
 */
public final class ClickHandler extends StateToggle {
    /**
     * Only passes flag and kind on. StateToggle alone decides what each kind sets.
     */
    public ClickHandler(MutableState flag, int kind) {
        super(flag, kind);
    }
}
