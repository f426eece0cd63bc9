/*
 * Supplies the density, packed size and layout direction that a drawing reads.
 */
package ui.painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

public interface DrawScope {
    Density getDensity();

    long getSize();

    LayoutDirection getLayoutDirection();
}
