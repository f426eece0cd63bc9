/*
 * Maps LayoutDirection ordinals to case numbers for switches elsewhere in the program.
 */
package app.ui.compose;

import androidx.compose.ui.unit.LayoutDirection;

public abstract class ButtonSizeSwitchMap {
    // Lookup table used by switches over LayoutDirection
    public static final int[] $SwitchMap$androidx$compose$ui$unit$LayoutDirection;

    static {
        int[] map = new int[LayoutDirection.values().length];
        try {
            // Only ordinal 1 gets case 1; every other direction stays 0, which a switch treats as
            // its default branch.
            map[1] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$compose$ui$unit$LayoutDirection = map;
    }
}
