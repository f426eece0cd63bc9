/*
 * Fallback draw scope with density and font scale of 1 and left-to-right layout. Its size is the
 * packed value that PainterModifierNode treats as having no finite width or height.
 */
package ui.painter;

import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DensityKt;
import androidx.compose.ui.unit.LayoutDirection;

public final class EmptyDrawScope implements DrawScope {
    public static final EmptyDrawScope INSTANCE = new EmptyDrawScope();
    public static final Density EMPTY_DENSITY = DensityKt.Density(1f, 1f);

    @Override
    public final Density getDensity() {
        return EMPTY_DENSITY;
    }

    @Override
    public final long getSize() {
        return 9205357640488583168L;
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }
}
