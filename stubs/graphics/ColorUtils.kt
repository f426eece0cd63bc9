// Hand-on to Compose's Color functions for Java callers (NavigationBarColorEffect): luminance and toArgb take a Color,
// a value class, so their names are mangled, and Java can neither box a Color nor read its value.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance as colorLuminance
import androidx.compose.ui.graphics.toArgb as colorToArgb

object ColorUtils {
    @JvmStatic
    fun luminance(color: Long): Float = Color(color.toULong()).colorLuminance()

    @JvmStatic
    fun toArgb(color: Long): Int = Color(color.toULong()).colorToArgb()

    @JvmStatic
    fun box(color: Long): Any = Color(color.toULong())

    @JvmStatic
    fun value(color: Any?): Long = (color as Color).value.toLong()
}
