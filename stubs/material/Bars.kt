// Hand-on to Compose Material's TopAppBar for Java callers: its name is mangled (Color and Dp are value
// classes), so this takes the colours packed (0 for the content colour: the one for the background)
// and the elevation in dp.
package material

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object Bars {
    @JvmStatic
    @Composable
    fun TopAppBar(
        title: @Composable () -> Unit, modifier: Modifier?, navigationIcon: (@Composable () -> Unit)?, actions: @Composable RowScope.() -> Unit,
        backgroundColor: Long, contentColor: Long, elevation: Float,
    ) {
        val background = Color(backgroundColor.toULong())
        // Transparent also packs to 0, so a transparent content colour gets contentColorFor here
        // too.
        androidx.compose.material.TopAppBar(
            title, modifier ?: Modifier, navigationIcon, actions, background,
            if (contentColor == 0L) contentColorFor(background) else Color(contentColor.toULong()), elevation.dp,
        )
    }
}
