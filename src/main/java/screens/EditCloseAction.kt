package screens

import androidx.compose.runtime.State
import app.importer.ImportRepository
import model.DraftState

/**
 * Ctrl+S in the editor: saves the edited text as the open note and stays in the editor.
 */
class EditCloseAction(
    private val viewModel: ImportRepository,
    private val savedState: State<Any?>,
    private val editorState: State<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        viewModel.saveEntry((savedState.value as DraftState).metadata.id, editorState.value as String, null)
    }
}
