package screens

import androidx.compose.runtime.MutableState
import app.importer.ImportRepository
import model.EditMode

/**
 * Kinds 0 to 2 close a dialog: 0 the import's, which then lets the user pick text files to import,
 * 1 the list's first-start hint and 2 the viewer's, which are then not shown again. Kind 3, Ctrl+N on
 * the list: [state] is the screen, which shows a new note in the editor.
 */
class DialogAction(
    private val viewModel: ImportRepository,
    private val state: MutableState<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            3 -> state.value = EditMode(null)
            else -> {
                state.value = false
                if (kind == 0) viewModel.importNotes() else viewModel.hintShown(kind == 2)
            }
        }
    }
}
