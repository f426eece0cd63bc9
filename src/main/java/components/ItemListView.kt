package components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.ralvevan.notepad.android.R
import java.text.DateFormat
import model.NoteMetadata

/**
 * The note list: of [items] (NoteMetadata, in the list's order), those [matches] holds, each with
 * its title and, when [showDate], its date; the notes [selected] marks true are shown selected. A
 * tap runs [onClick] and a long press [onSelect], with the note.
 */
object ItemListView {
    @JvmStatic
    fun render(
        items: List<*>, selected: Map<*, *>, matches: Map<*, *>, titleStyle: TextStyle, bodyStyle: TextStyle, showDate: Boolean,
        rightToLeft: Boolean, onSelect: Function1<Any?, *>, onClick: Function1<Any?, *>, composer: Composer, changed: Int
    ) {
        val list: @Composable () -> Unit = { NoteList(items, selected, matches, titleStyle, bodyStyle, showDate, rightToLeft, onSelect, onClick) }
        @Suppress("UNCHECKED_CAST")
        (list as Function2<Composer, Int, Unit>)(composer, 1)
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    private fun NoteList(
        items: List<*>, selected: Map<*, *>, matches: Map<*, *>, titleStyle: TextStyle, bodyStyle: TextStyle, showDate: Boolean,
        rightToLeft: Boolean, onSelect: Function1<Any?, *>, onClick: Function1<Any?, *>
    ) {
        // A note whose id is not a key of matches is left out, whatever its value there; order
        // follows items.
        val shown = items.filter { matches.containsKey((it as NoteMetadata).id) }.map { it as NoteMetadata }
        val untitled = stringResource(R.string.untitled)
        val selectedColor = MaterialTheme.colors.secondary.copy(alpha = 0.3f)
        // The whole list is laid out right to left when rightToLeft is set, titles and dates
        // included.
        CompositionLocalProvider(LocalLayoutDirection provides if (rightToLeft) LayoutDirection.Rtl else LayoutDirection.Ltr) {
            LazyColumn(Modifier.fillMaxSize()) {
                // Rows are keyed by note id, so a row keeps its state when the list reorders; ids
                // must be unique, since LazyColumn rejects a repeated key.
                items(shown.size, key = { shown[it].id }) { index ->
                    val note = shown[index]
                    Column(
                        Modifier.fillMaxWidth()
                            .background(if (selected[note.id] == true) selectedColor else Color.Transparent)
                            .combinedClickable(onLongClick = { onSelect(note) }, onClick = { onClick(note) })
                            .padding(16.dp)
                    ) {
                        // An empty title shows the untitled label; a long title stays on one line,
                        // cut with an ellipsis.
                        Text(note.title.ifEmpty { untitled }, style = titleStyle, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        // Medium date with short time, in the device's locale and time zone.
                        if (showDate) Text(DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(note.date), style = bodyStyle)
                    }
                    Divider()
                }
            }
        }
    }
}
