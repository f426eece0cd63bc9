// Hand-on to Compose Material for Java callers: Java cannot call a composable whose parameters are
// value classes (Color), so this takes the packed colour and passes it on.
package material

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.FloatingActionButtonElevation
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

object Buttons {
    @JvmStatic
    @Composable
    fun FloatingActionButton(
        onClick: () -> Unit, modifier: Modifier? = null, interactionSource: MutableInteractionSource? = null, shape: Shape? = null,
        backgroundColor: Long, contentColor: Long = 0L, elevation: FloatingActionButtonElevation? = null, content: @Composable () -> Unit
    ) {
        val background = Color(backgroundColor.toULong())
        // interactionSource, shape, contentColor and elevation are ignored, so Compose's defaults
        // stand in for them.
        FloatingActionButton(onClick, modifier ?: Modifier, backgroundColor = background, contentColor = contentColorFor(background), content = content)
    }
}
