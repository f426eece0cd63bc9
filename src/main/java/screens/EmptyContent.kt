package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/** The top bar's actions when a screen has none. */
object EmptyContent {
    @JvmField
    val empty: @Composable RowScope.() -> Unit = {}
}
