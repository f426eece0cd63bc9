// Hand-ons to Compose for Java callers that emit layout nodes themselves: Java cannot call
// Updater.set (a value class's member), Modifier.width or VerticalDivider (mangled names).
package layout

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object Layouts {
    /** Updater.set: sets [value] on the node being emitted when it is new or [value] changed. */
    @JvmStatic
    fun <T, V> set(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /** Modifier.fillMaxHeight().width(width.dp). */
    @JvmStatic
    fun fullHeight(width: Int): Modifier = Modifier.fillMaxHeight().width(width.dp)

    /** VerticalDivider(modifier) with the default thickness and color. */
    @JvmStatic
    @Composable
    fun verticalDivider(modifier: Modifier) = VerticalDivider(modifier)
}
