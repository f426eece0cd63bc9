package ui.painter;

import functions.DrawCallback;

import layout.DensityUtils;
import layout.LayoutNodeDelegate;

import unit.Density;

/**
 * Reads density and font scale from the current drawContext. Until that is replaced,
 * EmptyDrawScope gives both as 1.
 */
public final class PainterDensity implements Density {
    public DrawScope drawContext = EmptyDrawScope.INSTANCE;
    public LayoutNodeDelegate delegate;

    @Override
    public final long toPxSize(long dpSize) {
        return DensityUtils.toPxSize(dpSize, this);
    }

    @Override
    public final long toDpSize(long pxSize) {
        return DensityUtils.toDpSize(pxSize, this);
    }

    @Override
    public final float toPx(float dp) {
        // For example, 2 dp at density factor 3 gives 6 px.
        return getDensityFactor() * dp;
    }

    @Override
    public final float toDp(long pxSize) {
        return DensityUtils.toDp(pxSize, this);
    }

    @Override
    public final long toPackedDpFromPx(int px) {
        return DensityUtils.packValue(intPxToDp(px), this);
    }

    @Override
    public final long toPackedSp(float pixels) {
        return packFloat(pxToDpFloat(pixels));
    }

    @Override
    public final float getDensityFactor() {
        return drawContext.getDensity().getDensityFactor();
    }

    @Override
    public final int roundToPackedPx(long lhs) {
        throw null;
    }

    @Override
    public final float intPxToDp(int px) {
        // The inverse of toPx: 6 px at factor 3 gives 2 dp.
        return px / getDensityFactor();
    }

    @Override
    public final float toPxFromPacked(long sp) {
        return DensityUtils.toPxFromPacked(sp, this);
    }

    @Override
    public final float pxToDpFloat(float px) {
        return px / getDensityFactor();
    }

    @Override
    public final int roundToPx(float sp) {
        return DensityUtils.roundToPx(sp, this);
    }

    @Override
    public final float getFontScale() {
        return drawContext.getDensity().getFontScale();
    }

    /**
     * Replaces any earlier delegate, so only the most recently attached one is held.
     */
    public final LayoutNodeDelegate attachNode(DrawCallback callback) {
        LayoutNodeDelegate layoutDelegate = new LayoutNodeDelegate();
        layoutDelegate.block = callback;
        delegate = layoutDelegate;
        return layoutDelegate;
    }

    public final long packFloat(float value) {
        return DensityUtils.packValue(value, this);
    }
}
