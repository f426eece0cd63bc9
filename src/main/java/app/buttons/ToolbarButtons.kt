package app.buttons

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Done
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.List
import androidx.compose.material.icons.filled.Search
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import com.ralvevan.notepad.android.R

/** The icon buttons of the main screen's top bar, and its search field. */
object ToolbarButtons {
    @Composable
    private fun button(icon: ImageVector, label: Int, onClick: () -> Unit) {
        // The label is the icon's content description, the text read out by accessibility
        // services.
        IconButton(onClick = onClick) { Icon(icon, stringResource(label)) }
    }

    /** Saves the edited note. */
    @JvmStatic
    @Composable
    fun saveButton(onClick: () -> Unit) = button(Icons.Filled.Check, R.string.save, onClick)

    /** Deletes the open note, or the selected notes. */
    @JvmStatic
    @Composable
    fun deleteButton(onClick: () -> Unit) = button(Icons.Filled.Delete, R.string.delete, onClick)

    /** Selects all notes. */
    @JvmStatic
    @Composable
    fun selectAllButton(onClick: () -> Unit) = button(Icons.Filled.Done, R.string.menu_select_all, onClick)

    /** Exports the selected notes. */
    @JvmStatic
    @Composable
    fun exportButton(onClick: () -> Unit) = button(Icons.Filled.Send, R.string.menu_export, onClick)

    /** Starts a search. */
    @JvmStatic
    @Composable
    fun searchButton(onClick: () -> Unit) = button(Icons.Filled.Search, R.string.search, onClick)

    /** Starts selecting notes. */
    @JvmStatic
    @Composable
    fun selectButton(onClick: () -> Unit) = button(Icons.Filled.List, R.string.select, onClick)

    /** Edits the note shown. */
    @JvmStatic
    @Composable
    fun editButton(onClick: () -> Unit) = button(Icons.Filled.Edit, R.string.edit, onClick)

    /** The search query, edited in place of the title. */
    @JvmStatic
    @Composable
    fun searchField(text: String, onValueChange: (String) -> Unit) {
        // The field is drawn on the top bar. With a transparent background and onPrimary text it
        // takes the bar's colours.
        TextField(
            value = text, onValueChange = onValueChange, singleLine = true,
            placeholder = { androidx.compose.material.Text(stringResource(R.string.search)) },
            colors = TextFieldDefaults.textFieldColors(
                backgroundColor = Color.Transparent, textColor = MaterialTheme.colors.onPrimary
            )
        )
    }
}
