package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.importer.ImportRepository
import model.DefaultMode
import model.DraftState

/**
 * A dialog button about the open note. Kind 0, delete's confirm (third, fourth: the note, the
 * screen): closes the dialog, deletes the note and shows the list. Kind 1, the save dialog's
 * discard (third, fourth: the pending action, the note): closes the dialog, puts the saved text
 * back in the editor and runs the pending action with the note's id.
 */
class DeleteAction(
    private val viewModel: ImportRepository,
    private val dialogState: MutableState<Any?>,
    private val third: State<Any?>,
    private val fourth: State<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        dialogState.value = false
        if (kind == 0) {
            val draft = third.value as DraftState
            viewModel.deleteNote(draft.metadata.id) { (fourth as MutableState<Any?>).value = DefaultMode.INSTANCE }
        } else {
            val draft = fourth.value as DraftState
            viewModel.setText(draft.text)
            @Suppress("UNCHECKED_CAST")
            (third.value as Function1<Any?, *>)(draft.metadata.id)
        }
    }
}
