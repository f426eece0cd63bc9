// Hands on Compose's default filter quality and coil's internal AsyncImagePainter.filterQuality setter for
// AsyncImageKt's Java code, which can't spell their mangled names (FilterQuality is a value class).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package imagepaint

import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import coil.compose.AsyncImagePainter

object PainterChecks {
    @JvmField
    val checkLevel: Int = DrawScope.DefaultFilterQuality.value

    @JvmStatic
    fun setFilterQuality(painter: AsyncImagePainter, quality: Int) {
        painter.filterQuality = FilterQuality(quality)
    }
}
