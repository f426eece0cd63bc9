/*
 * A Compose layout and draw node that sizes and draws content from a Painter. Measurement and all
 * four intrinsic queries go through calculateAdjustedConstraints, which can follow the painter's
 * intrinsic size, clamp it to the incoming range and scale it with contentScale. When drawing, the
 * painter's size is filled in from the canvas, scaled and positioned with alignment. It is drawn
 * under a temporary translation, and the child content is drawn on top.
 */
package ui.painter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.geometry.SizeKt;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.layout.IntrinsicMeasurable;
import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.IntSizeKt;

import java.util.Collections;

import painting.ConstraintsOps;
import painting.ContentAlignment;
import painting.ContentScale;
import painting.DrawContextHolder;
import painting.DrawNodeInterface;
import painting.LayoutModifierNode;
import painting.Measurable;
import painting.Painter;
import painting.PlaceableLambda;
import painting.Placeable;
import painting.SizeUtil;

public final class PainterModifierNode extends Modifier.Node implements LayoutModifierNode, DrawNodeInterface {
    /**
     * Supplies the intrinsic size used in layout and drawing, and does the drawing itself.
     */
    public Painter painter;
    /**
     * The intrinsic size can drive measurement through hasIntrinsicSize only when this is true.
     */
    public boolean sizeToIntrinsics;
    public ContentAlignment alignment;
    public ContentScale contentScale;
    /**
     * Passed unchanged to painter.draw, together with colorFilter.
     */
    public float alpha;
    public ColorFilter colorFilter;

    /**
     * True only when sizing to intrinsics is on and the painter's intrinsic size differs from the
     * packed value that hasFiniteWidth treats as unspecified.
     */
    public final boolean hasIntrinsicSize() {
        return sizeToIntrinsics && painter.getIntrinsicSize() != 9205357640488583168L;
    }

    /**
     * Returns false for that unspecified value and for an infinite or NaN width, so a width of
     * Float.POSITIVE_INFINITY gives false.
     */
    public static boolean hasFiniteWidth(long size) {
        if (SizeUtil.sizeEquals(size, 9205357640488583168L))
            return false;

        float sizeWidth = SizeUtil.width(size);
        return !Float.isInfinite(sizeWidth) && !Float.isNaN(sizeWidth);
    }

    /**
     * Applies the same test as hasFiniteWidth to the height.
     */
    public static boolean hasFiniteHeight(long size) {
        if (SizeUtil.sizeEquals(size, 9205357640488583168L))
            return false;

        float sizeHeight = SizeUtil.height(size);
        return !Float.isInfinite(sizeHeight) && !Float.isNaN(sizeHeight);
    }

    /**
     * Derives the constraints used to measure the child from the incoming ones, and uses the
     * painter's intrinsic size where it applies.
     */
    public final long calculateAdjustedConstraints(long originalConstraints) {
        boolean hasBoundedSize = ConstraintsOps.isWidthBounded(originalConstraints)
                && ConstraintsOps.isHeightBounded(originalConstraints);
        boolean hasFixedSize = ConstraintsOps.isWidthFixed(originalConstraints)
                && ConstraintsOps.isHeightFixed(originalConstraints);

        // Fixed incoming sizes always skip the intrinsic path. Otherwise that path is taken when
        // sizing to intrinsics or when either axis is unbounded.
        if ((hasIntrinsicSize() || !hasBoundedSize) && !hasFixedSize) {
            long targetSize = painter.getIntrinsicSize();
            // A non-finite intrinsic axis falls back to the incoming minimum, and a finite one is
            // rounded, so a width of 120.6 becomes 121 before it is constrained.
            int width = hasFiniteWidth(targetSize)
                    ? Math.round(SizeUtil.width(targetSize))
                    : ConstraintsOps.minWidth(originalConstraints);
            int height = hasFiniteHeight(targetSize)
                    ? Math.round(SizeUtil.height(targetSize))
                    : ConstraintsOps.minHeight(originalConstraints);

            long constraintSize = SizeKt.Size(
                    ConstraintsOps.constrainWidth(originalConstraints, width),
                    ConstraintsOps.constrainHeight(originalConstraints, height)
            );

            if (hasIntrinsicSize()) {
                // An axis with no finite intrinsic value borrows the constrained size, so the
                // scale is computed from finite numbers.
                long intrinsicSize = SizeKt.Size(
                        hasFiniteWidth(painter.getIntrinsicSize())
                                ? SizeUtil.width(painter.getIntrinsicSize())
                                : SizeUtil.width(constraintSize),
                        hasFiniteHeight(painter.getIntrinsicSize())
                                ? SizeUtil.height(painter.getIntrinsicSize())
                                : SizeUtil.height(constraintSize)
                );

                // A zero constrained width or height gives a size of 0L without asking
                // contentScale for a factor.
                if (SizeUtil.width(constraintSize) == 0.0f || SizeUtil.height(constraintSize) == 0.0f) {
                    constraintSize = 0L;
                } else {
                    long scaleFactor = contentScale.computeScaleFactor(intrinsicSize, constraintSize);
                    constraintSize = SizeUtil.applyScale(intrinsicSize, scaleFactor);
                }
            }

            return ConstraintsOps.copy(
                    originalConstraints,
                    ConstraintsOps.constrainWidth(originalConstraints, Math.round(SizeUtil.width(constraintSize))),
                    0,
                    ConstraintsOps.constrainHeight(originalConstraints, Math.round(SizeUtil.height(constraintSize))),
                    0,
                    10
            );
        } else {
            // In the bounded or fixed case, the incoming maximum width and height go into the copy
            // instead of any intrinsic size.
            return ConstraintsOps.copy(
                    originalConstraints,
                    ConstraintsOps.maxWidth(originalConstraints),
                    0,
                    ConstraintsOps.maxHeight(originalConstraints),
                    0,
                    10
            );
        }
    }

    @Override
    public final void onReset() {}

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope $this$minIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        // With intrinsic sizing the result is the larger of the adjusted width for this height and
        // the child's own value, so 80 and 50 give 80. Otherwise the child's value is used alone.
        int minWidth = hasIntrinsicSize()
                ? Math.max(
                ConstraintsOps.minWidth(calculateAdjustedConstraints(ConstraintsOps.create(0, height, 7))),
                measurable.minIntrinsicWidth(height)
        )
                : measurable.minIntrinsicWidth(height);
        return minWidth;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope $this$minIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        int minHeight = hasIntrinsicSize()
                ? Math.max(
                ConstraintsOps.minHeight(calculateAdjustedConstraints(ConstraintsOps.create(width, 0, 13))),
                measurable.minIntrinsicHeight(width)
        )
                : measurable.minIntrinsicHeight(width);
        return minHeight;
    }

    @Override
    public final MeasureResult measure(MeasureScope $this$measure, Measurable measurable, long constraints) {
        // The child is measured under the adjusted constraints, and the layout takes the child's
        // size and reports no alignment lines.
        Placeable placeable = measurable.measure(calculateAdjustedConstraints(constraints));
        return $this$measure.layout(
                placeable.width,
                placeable.height,
                Collections.EMPTY_MAP,
                new PlaceableLambda(placeable, 5)
        );
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope $this$maxIntrinsicWidth, IntrinsicMeasurable measurable, int height) {
        // Also uses the adjusted minimum width, and compares it here with the child's maximum
        // intrinsic width.
        int maxWidth = hasIntrinsicSize()
                ? Math.max(
                ConstraintsOps.minWidth(calculateAdjustedConstraints(ConstraintsOps.create(0, height, 7))),
                measurable.maxIntrinsicWidth(height)
        )
                : measurable.maxIntrinsicWidth(height);
        return maxWidth;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope $this$maxIntrinsicHeight, IntrinsicMeasurable measurable, int width) {
        int maxHeight = hasIntrinsicSize()
                ? Math.max(
                ConstraintsOps.minHeight(calculateAdjustedConstraints(ConstraintsOps.create(width, 0, 13))),
                measurable.maxIntrinsicHeight(width)
        )
                : measurable.maxIntrinsicHeight(width);
        return maxHeight;
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        // Opts out of Compose's automatic invalidation when this node is updated, so a change to
        // its fields needs an explicit remeasure or redraw request.
        return false;
    }

    @Override
    public final void onDraw(DrawContextHolder $this$draw) {
        // A non-finite intrinsic axis takes the canvas size instead, so a painter with no
        // intrinsic size starts from the full canvas.
        long srcSize = painter.getIntrinsicSize();
        long size = SizeKt.Size(
                hasFiniteWidth(srcSize)
                        ? SizeUtil.width(srcSize)
                        : SizeUtil.width($this$draw.canvasScope.getSize()),
                hasFiniteHeight(srcSize)
                        ? SizeUtil.height(srcSize)
                        : SizeUtil.height($this$draw.canvasScope.getSize())
        );

        // A canvas that is empty in either axis gives a drawing size of 0L without computing a
        // scale factor.
        long scaledSize = SizeUtil.width($this$draw.canvasScope.getSize()) == 0.0f
                || SizeUtil.height($this$draw.canvasScope.getSize()) == 0.0f
                ? 0L
                : SizeUtil.applyScale(
                size,
                contentScale.computeScaleFactor(size, $this$draw.canvasScope.getSize())
        );

        // Both sizes are rounded to whole pixels before alignment, and the offset comes back as
        // one packed long.
        long layoutSize = alignment.align(
                IntSizeKt.IntSize(
                        Math.round(SizeUtil.width(scaledSize)),
                        Math.round(SizeUtil.height(scaledSize))
                ),
                IntSizeKt.IntSize(
                        Math.round(SizeUtil.width($this$draw.canvasScope.getSize())),
                        Math.round(SizeUtil.height($this$draw.canvasScope.getSize()))
                ),
                $this$draw.getLayoutDirection()
        );

        // The high 32 bits hold x and the low 32 bits hold y. An offset of x 10 and y -4 is
        // 0x0000000AFFFFFFFC, which gives 10 from the shift and -4 from the int cast.
        float x = (int) (layoutSize >> 32);
        float y = (int) (layoutSize & 0xFFFFFFFF);

        ((DrawTransform) $this$draw.canvasScope.drawContext.transform).translate(x, y);
        // The finally block undoes the translation even if the painter throws, so the canvas
        // transform is left as it was.
        try {
            painter.draw($this$draw, scaledSize, alpha, colorFilter);
        } finally {
            ((DrawTransform) $this$draw.canvasScope.drawContext.transform).translate(-x, -y);
        }

        // The content is drawn after the painter, so it appears on top.
        $this$draw.drawContent();
    }

    @Override
    public final String toString() {
        return "PainterModifier(painter=" + painter + ", sizeToIntrinsics=" + sizeToIntrinsics + ", alignment=" + alignment + ", alpha=" + alpha + ", colorFilter=" + colorFilter + ")";
    }
}
