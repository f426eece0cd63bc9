package app.toolbar

import androidx.compose.foundation.layout.Box
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import app.ui.compose.DropdownMenuItems
import app.ui.compose.MultiContent
import com.ralvevan.notepad.android.R

/** The overflow menus of the main screen's top bar. */
object FloatingActionFAB {
    /**
     * items must be a composable lambda taking the menu's column scope, the composer and a changed
     * value; anything else fails the cast. It is called with 0, so no argument is treated as
     * unchanged.
     */
    @Composable
    private fun menu(expanded: Boolean, onDismiss: () -> Unit, onOpen: () -> Unit, items: Any) {
        Box {
            // The button only reports the click; whether the menu shows is decided by the caller
            // through expanded.
            IconButton(onClick = onOpen) { Icon(Icons.Filled.MoreVert, stringResource(R.string.more)) }
            DropdownMenu(expanded = expanded, onDismissRequest = onDismiss) {
                @Suppress("UNCHECKED_CAST")
                (items as Function3<Any, Composer, Int, Unit>)(this, currentComposer, 0)
            }
        }
    }

    /** The note's menu: share, export and print. */
    @JvmStatic
    @Composable
    fun noteMenu(expanded: Boolean, onDismiss: () -> Unit, onOpen: () -> Unit, share: () -> Unit, export: () -> Unit, print: () -> Unit) =
        menu(expanded, onDismiss, onOpen, DropdownMenuItems(share, export, print, 0))

    /** The list's menu: its three items in DropdownMenuItems' list order. */
    @JvmStatic
    @Composable
    fun listMenu(expanded: Boolean, onDismiss: () -> Unit, onOpen: () -> Unit, first: () -> Unit, second: () -> Unit, third: () -> Unit) =
        menu(expanded, onDismiss, onOpen, DropdownMenuItems(first, second, third, 1))

    /** The top bar's menu (TopAppBarContent): settings. */
    @JvmStatic
    @Composable
    fun settingsMenu(expanded: Boolean, onDismiss: () -> Unit, onOpen: () -> Unit, settings: () -> Unit) =
        menu(expanded, onDismiss, onOpen, MultiContent(0, settings))
}
