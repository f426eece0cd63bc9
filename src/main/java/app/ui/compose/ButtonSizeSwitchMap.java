package app.ui.compose;

import unit.ButtonSize;

public abstract class ButtonSizeSwitchMap {
    // Lookup table used by switches over ButtonSize
    public static final int[] $SwitchMap$unit$ButtonSize;

    static {
        // Sized to the enum's value count; unlisted entries stay 0, which switches treat as the
        // default branch.
        int[] map = new int[ButtonSize.values().length];
        try {
            // A missing enum constant is ignored so the map still loads.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unit$ButtonSize = map;
    }
}
