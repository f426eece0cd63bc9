package ui.painter;

import unit.Density;
import unit.DensityCompat;
import unit.Direction;

/**
 * Placeholder scope with density and font scale of 1 and left-to-right layout.
 */
public final class EmptyDrawScope implements DrawScope {
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();
    public static final DensityCompat EMPTY_DENSITY = new DensityCompat(1f, 1f);

    @Override
    public final Density getDensity() {
        return EMPTY_DENSITY;
    }

    @Override
    public final long getSize() {
        // The same value that PainterModifierNode treats as having no finite width or height.
        return 9205357640488583168L;
    }

    @Override
    public final Direction getLayoutDirection() {
        return Direction.Ltr;
    }
}
