package ui.painter;

import unit.Density;
import unit.Direction;

/**
 * Read-only access to the density, packed size and layout direction used while drawing.
 */
public interface DrawScope {
    Density getDensity();

    long getSize();

    Direction getLayoutDirection();
}
