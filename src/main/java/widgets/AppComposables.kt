package widgets

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

/** The app's menu item. */
object AppComposables {
    /** A menu item labelled with string [label] that runs [onClick]. */
    @JvmStatic
    @Composable
    fun MenuItem(label: Int, onClick: () -> Unit) {
        DropdownMenuItem(onClick = onClick) { Text(stringResource(label)) }
    }
}
