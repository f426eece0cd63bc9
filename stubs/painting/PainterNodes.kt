// Hand-ons to Compose ui 1.7.6 for ui.painter.PainterModifierNode (Compose's PainterNode written out in Java).
// Its measure and draw entry points, its Painter, ContentScale, Alignment, Measurable and DrawScope calls and the
// Size, Constraints and ScaleFactor helpers take or give value classes, so their names are mangled and Java can
// neither implement nor call them. These classes carry the file's own names, take and give the packed longs, and
// hand each call on to the Compose object they wrap.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package painting

import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawTransform
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.ScaleFactor
import androidx.compose.ui.layout.times
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth
import androidx.compose.ui.graphics.painter.Painter as ComposePainter
import androidx.compose.ui.layout.ContentScale as ComposeContentScale
import androidx.compose.ui.layout.Measurable as ComposeMeasurable
import androidx.compose.ui.layout.Placeable as ComposePlaceable
import androidx.compose.ui.node.LayoutModifierNode as ComposeLayoutModifierNode

/** LayoutModifierNode whose measure Java implements: the measurable wrapped, the constraints packed. */
interface LayoutModifierNode : ComposeLayoutModifierNode {
    override fun MeasureScope.measure(measurable: ComposeMeasurable, constraints: Constraints): MeasureResult =
        measure(this, Measurable(measurable), constraints.value)

    fun measure(scope: MeasureScope, measurable: Measurable, constraints: Long): MeasureResult
}

/** DrawModifierNode whose draw Java implements, over the scope wrapped. */
interface DrawNodeInterface : DrawModifierNode {
    override fun ContentDrawScope.draw() = onDraw(DrawContextHolder(this))

    fun onDraw(scope: DrawContextHolder)
}

class DrawContextHolder(val scope: ContentDrawScope) {
    @JvmField val canvasScope = CanvasScope(scope)

    fun getLayoutDirection(): LayoutDirection = scope.layoutDirection

    fun drawContent() = scope.drawContent()
}

class CanvasScope(private val scope: ContentDrawScope) {
    @JvmField val drawContext = DrawContext(scope.drawContext.transform)

    fun getSize(): Long = scope.size.packedValue
}

/**
 * This carries only the transform, whereas Compose's DrawContext also has the size and the canvas.
 */
class DrawContext(@JvmField val transform: DrawTransform)

class Painter(private val painter: ComposePainter) {
    fun getIntrinsicSize(): Long = painter.intrinsicSize.packedValue

    fun draw(scope: DrawContextHolder, size: Long, alpha: Float, colorFilter: ColorFilter?) =
        with(painter) { scope.scope.draw(Size(size), alpha, colorFilter) }

    override fun toString() = painter.toString()
}

class ContentScale(private val contentScale: ComposeContentScale) {
    fun computeScaleFactor(srcSize: Long, dstSize: Long): Long =
        contentScale.computeScaleFactor(Size(srcSize), Size(dstSize)).packedValue
}

class ContentAlignment(private val alignment: Alignment) {
    fun align(size: Long, space: Long, layoutDirection: LayoutDirection): Long =
        alignment.align(IntSize(size), IntSize(space), layoutDirection).packedValue

    override fun toString() = alignment.toString()
}

class Measurable(private val measurable: ComposeMeasurable) {
    fun measure(constraints: Long) = Placeable(measurable.measure(Constraints(constraints)))
}

class Placeable(@JvmField val placeable: ComposePlaceable) {
    @JvmField val width = placeable.width
    @JvmField val height = placeable.height
}

/** The measure call's placement block: places the child at the node's origin. */
class PlaceableLambda(private val placeable: Placeable, kind: Int) : (ComposePlaceable.PlacementScope) -> Unit {
    override fun invoke(scope: ComposePlaceable.PlacementScope) = with(scope) { placeable.placeable.placeRelative(0, 0) }
}

object SizeUtil {
    @JvmStatic fun sizeEquals(size: Long, other: Long) = Size(size) == Size(other)

    @JvmStatic fun width(size: Long) = Size(size).width

    @JvmStatic fun height(size: Long) = Size(size).height

    /** Size times ScaleFactor. */
    @JvmStatic fun applyScale(size: Long, scaleFactor: Long) = (Size(size) * ScaleFactor(scaleFactor)).packedValue
}

object ConstraintsOps {
    /** Constraints(maxWidth, maxHeight); bits 2 and 8 of [defaults] leave that maximum unbounded. */
    @JvmStatic fun create(maxWidth: Int, maxHeight: Int, defaults: Int) = Constraints(
        maxWidth = if (defaults and 2 != 0) Constraints.Infinity else maxWidth,
        maxHeight = if (defaults and 8 != 0) Constraints.Infinity else maxHeight,
    ).value

    /** Constraints.copy; bit n of [defaults] keeps the constraints' own value for the nth size. */
    @JvmStatic fun copy(constraints: Long, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Long {
        val c = Constraints(constraints)
        return c.copy(
            if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
            if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight,
        ).value
    }

    @JvmStatic fun constrainWidth(constraints: Long, width: Int) = Constraints(constraints).constrainWidth(width)

    @JvmStatic fun constrainHeight(constraints: Long, height: Int) = Constraints(constraints).constrainHeight(height)

    @JvmStatic fun isWidthBounded(constraints: Long) = Constraints(constraints).hasBoundedWidth

    @JvmStatic fun isHeightBounded(constraints: Long) = Constraints(constraints).hasBoundedHeight

    @JvmStatic fun isWidthFixed(constraints: Long) = Constraints(constraints).hasFixedWidth

    @JvmStatic fun isHeightFixed(constraints: Long) = Constraints(constraints).hasFixedHeight

    @JvmStatic fun minWidth(constraints: Long) = Constraints(constraints).minWidth

    @JvmStatic fun minHeight(constraints: Long) = Constraints(constraints).minHeight

    @JvmStatic fun maxWidth(constraints: Long) = Constraints(constraints).maxWidth

    @JvmStatic fun maxHeight(constraints: Long) = Constraints(constraints).maxHeight
}
