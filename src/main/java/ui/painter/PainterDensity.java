/*
 * Answers density queries by reading the current drawContext and uses that density to convert
 * between dp and pixels. attachNode keeps the latest DrawResult built from a draw callback.
 */
package ui.painter;

import androidx.compose.ui.draw.DrawResult;
import androidx.compose.ui.unit.Density;

import kotlin.jvm.functions.Function1;

public final class PainterDensity implements Density {
    /**
     * Until this is reassigned the empty scope gives a density of 1, so toPx(8) is 8 and
     * intPxToDp(8) is 8.
     */
    public DrawScope drawContext = EmptyDrawScope.INSTANCE;
    public DrawResult delegate;

    public final float toPx(float dp) {
        return getDensity() * dp;
    }

    @Override
    public final float getDensity() {
        return drawContext.getDensity().getDensity();
    }

    public final float intPxToDp(int px) {
        return px / getDensity();
    }

    public final float pxToDpFloat(float px) {
        return px / getDensity();
    }

    @Override
    public final float getFontScale() {
        return drawContext.getDensity().getFontScale();
    }

    public final DrawResult attachNode(Function1 callback) {
        DrawResult drawResult = new DrawResult(callback);
        delegate = drawResult;
        return drawResult;
    }
}
