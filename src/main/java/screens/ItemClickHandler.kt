package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.importer.ImportRepository
import model.EditMode
import model.NoteMetadata
import model.ViewMode

/**
 * A tap on a listed note: while selecting, it selects or unselects the note; otherwise the note
 * opens (in the editor when the direct-edit setting is on), after the note being edited beside
 * the list is saved.
 */
class ItemClickHandler(
    private val viewModel: ImportRepository,
    private val wideLayout: Boolean,
    private val submitItem: Function2<Any?, Any?, *>,
    private val directEdit: State<Any?>,
    private val screenState: State<Any?>,
    private val savedState: State<Any?>,
    private val selectionModeState: State<Any?>,
    private val editorState: State<Any?>
) : Function1<Any?, Unit> {
    override fun invoke(item: Any?) {
        val id = (item as NoteMetadata).id
        if (selectionModeState.value as Boolean) {
            viewModel.toggleSelected(id)
            return
        }
        val open = { _: Any? -> (screenState as MutableState<Any?>).value = if (directEdit.value as Boolean) EditMode(id) else ViewMode(id) }
        if (screenState.value is EditMode) submitItem(open, true) else open(null)
    }
}
