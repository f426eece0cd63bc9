package app.ui.icons

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import com.ralvevan.notepad.android.R
import textfield.FieldComposables

/** The standalone editor's composables: its dialogs, top bar and text field; and icons and labels from resources. */
object IconComposables {
    /** Asks whether to discard the text; [onConfirm] leaves without saving. Its caller leaves [unused] at its default. */
    @JvmStatic
    @Composable
    fun discardDialog(unused: Boolean = false, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Both Cancel and a tap outside the dialog run onDismiss, so only OK leaves without
        // saving.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onConfirm) { Text(stringResource(android.R.string.ok)) } },
            dismissButton = { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            text = { Text(stringResource(R.string.confirm_discard)) }
        )
    }

    /** Asks whether to save the text: [onSave] saves it, [onDiscard] leaves without saving. */
    @JvmStatic
    @Composable
    fun saveDialog(onSave: () -> Unit, onDiscard: () -> Unit, onDismiss: () -> Unit) {
        // A tap outside the dialog runs onDismiss, not onDiscard, so only No leaves without
        // saving.
        AlertDialog(
            onDismissRequest = onDismiss,
            confirmButton = { TextButton(onClick = onSave) { Text(stringResource(android.R.string.yes)) } },
            dismissButton = { TextButton(onClick = onDiscard) { Text(stringResource(android.R.string.no)) } },
            text = { Text(stringResource(R.string.confirm_save)) }
        )
    }

    /**
     * The caller owns the menu's open state. openMenu and closeMenu must change menuShown, and
     * choosing share does not close the menu, so onShare has to. Only the save button has a
     * content description.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun editorToolbar(
        onBack: () -> Unit, onSave: () -> Unit, onDiscard: () -> Unit,
        openMenu: () -> Unit, closeMenu: () -> Unit, onShare: () -> Unit, menuShown: Boolean
    ) {
        TopAppBar(
            title = { Text(stringResource(R.string.app_name)) },
            navigationIcon = {
                IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) }
            },
            actions = {
                IconButton(onClick = onSave) { Icon(Icons.Filled.Check, stringResource(R.string.save)) }
                IconButton(onClick = onDiscard) { Icon(Icons.Filled.Close, null) }
                Box {
                    // The Box anchors the dropdown to the more button, so the menu opens beside
                    // it.
                    IconButton(onClick = openMenu) { Icon(Icons.Filled.MoreVert, null) }
                    DropdownMenu(expanded = menuShown, onDismissRequest = closeMenu) {
                        DropdownMenuItem(text = { Text(stringResource(R.string.menu_share)) }, onClick = onShare)
                    }
                }
            }
        )
    }

    /** The text field, laid out by the text's direction (right to left when it has none and [rightToLeft]). */
    @JvmStatic
    @Composable
    fun editorBody(padding: PaddingValues, textStyle: TextStyle, text: MutableState<String>, isLight: Boolean, rightToLeft: Boolean) {
        // The field is built as a lambda so bidiText decides where it goes by the text's
        // direction. Its containers are transparent so the screen behind shows, and the cursor is
        // black on light and white on dark.
        val field: @Composable () -> Unit = {
            TextField(
                value = text.value,
                onValueChange = { text.value = it },
                modifier = Modifier.padding(padding).fillMaxSize(),
                textStyle = textStyle,
                colors = TextFieldDefaults.colors(
                    focusedContainerColor = Color.Transparent, unfocusedContainerColor = Color.Transparent,
                    cursorColor = if (isLight) Color.Black else Color.White
                )
            )
        }
        // The cast relies on a composable () -> Unit being a Function2 of Composer and Int at run
        // time. bidiText gets the current composer and 0 as its changed flags, so no argument
        // counts as known unchanged.
        @Suppress("UNCHECKED_CAST")
        FieldComposables.bidiText(text.value, rightToLeft, field as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    /** The drawable [icon]. */
    @JvmStatic
    @Composable
    fun ResourceIcon(icon: Int) = Icon(painterResource(icon), null)

    /** A button showing the drawable [icon] that runs [onClick]. */
    @JvmStatic
    @Composable
    fun ActionIcon(icon: Int, onClick: () -> Unit) = IconButton(onClick = onClick) { ResourceIcon(icon) }

    /** String [label] filled in with [formatArgs]. */
    @JvmStatic
    @Composable
    fun FormattedLabel(label: Int, formatArgs: Array<Any>) = Text(stringResource(label, *formatArgs))
}
