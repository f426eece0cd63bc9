// Hand-ons to Compose for the settings rows' Java code (ui.selection): Java cannot call padding, selectable,
// clickable or material's Text (mangled names: Dp, Role and Color parameters), nor box a SkippableUpdater.
package compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

object Rows {
    @JvmStatic
    fun padding(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float): Modifier =
        modifier.padding(start.dp, top.dp, end.dp, bottom.dp)

    @JvmStatic
    fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun selectable(modifier: Modifier, selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
        modifier.selectable(selected, enabled, null, onClick)

    @JvmStatic
    fun clickable(modifier: Modifier, onClick: () -> Unit): Modifier = modifier.clickable(onClick = onClick)

    /** The updater a layout's modifier materializer is invoked with. */
    @JvmStatic
    fun updater(composer: Composer): Any = SkippableUpdater<Any>(composer)

    @JvmStatic
    @Composable
    fun Text(text: String, modifier: Modifier, style: TextStyle) = androidx.compose.material.Text(text, modifier, style = style)
}
