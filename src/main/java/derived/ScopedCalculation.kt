package derived

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter

/**
 * A derived state's calculation over a box's constraints; kind 3 sizes a remote image: the
 * painter's intrinsic size scaled down to the box's maximum width, or 64dp square while the size
 * is unknown.
 */
class ScopedCalculation(
    private val painter: AsyncImagePainter,
    private val scope: BoxWithConstraintsScope,
    private val density: Density,
    val kind: Int,
) : () -> Modifier {
    override fun invoke(): Modifier {
        val intrinsicSize = painter.state.painter?.intrinsicSize
        // An image not yet loaded, or one without a finite size, such as a plain color, gets the
        // placeholder size.
        if (intrinsicSize == null || !intrinsicSize.isSpecified ||
            intrinsicSize.width == Float.POSITIVE_INFINITY || intrinsicSize.height == Float.POSITIVE_INFINITY
        ) {
            return Modifier.size(64.dp)
        }
        val width = intrinsicSize.width
        val height = intrinsicSize.height
        val maxWidth = scope.constraints.maxWidth
        // Only shrinks, never enlarges: a 2000×1000 px image in a 1000 px wide box scales by 0.5
        // to 1000×500 px.
        val scale = if (width > maxWidth) maxWidth.toFloat() / width else 1f
        // Pixels are turned into dp through the screen density, keeping the aspect ratio.
        return with(density) { Modifier.size((width * scale).toDp(), (height * scale).toDp()) }
    }
}
