package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import app.importer.ImportRepository
import model.DefaultMode
import model.EditMode
import model.NoteMetadata
import model.ViewMode

/**
 * Kind 0, a long press on a listed note: starts selecting and selects or unselects the note.
 * Kind 1, opening a note by id: the note (in the editor when the direct-edit setting is on), or
 * the list for no note (null or 0, an unsaved new note).
 */
class SelectionCallback private constructor(
    private val kind: Int,
    private val feedback: HapticFeedback?,
    private val viewModel: ImportRepository?,
    private val selectionModeState: State<Any?>?,
    private val directEdit: State<Any?>?,
    private val editingItem: MutableState<Any?>?,
    private val screenState: MutableState<Any?>?
) : Function1<Any?, Unit> {
    constructor(feedback: HapticFeedback, viewModel: ImportRepository, selectionModeState: State<Any?>) :
        this(0, feedback, viewModel, selectionModeState, null, null, null)

    constructor(directEdit: State<Any?>, editingItem: MutableState<Any?>, screenState: MutableState<Any?>) :
        this(1, null, null, null, directEdit, editingItem, screenState)

    override fun invoke(item: Any?) {
        if (kind == 0) {
            feedback!!.performHapticFeedback(HapticFeedbackType.LongPress)
            (selectionModeState as MutableState<Any?>).value = true
            viewModel!!.toggleSelected((item as NoteMetadata).id)
            return
        }
        val id = item as Long?
        screenState!!.value = if (id == null || id == 0L) DefaultMode.INSTANCE
        else if (directEdit!!.value as Boolean) EditMode(id) else ViewMode(id)
    }
}
