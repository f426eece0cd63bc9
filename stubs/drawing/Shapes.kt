// Hand-on to Compose for DispatchLambda's radio-button branch (material's RadioButton drawing): DrawScope's toPx and
// drawCircle, Stroke and Dp take value classes (mangled names), so these take them packed or boxed.
package drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp

object Shapes {
    @JvmStatic
    fun toPx(scope: DrawScope, dp: Float): Float = with(scope) { Dp(dp).toPx() }

    /** drawCircle(color, radius, style = style) about the scope's centre (defaults: the lowered call's default mask). */
    @JvmStatic
    fun circle(scope: DrawScope, color: Long, radius: Float, center: Long, style: DrawStyle, defaults: Int) =
        scope.drawCircle(Color(color.toULong()), radius, style = style)

    @JvmStatic
    fun stroke(width: Float): DrawStyle = Stroke(width)

    @JvmStatic
    fun dp(dp: Any?): Float = (dp as Dp).value
}
