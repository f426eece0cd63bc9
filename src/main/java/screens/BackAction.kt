package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.importer.ImportRepository
import model.DefaultMode
import model.EditMode
import model.ViewMode

/**
 * The main screen's back action: it leaves selection, then search; the editor saves (or asks
 * first) and opens the note; the viewer goes back to the list.
 */
class BackAction(
    private val viewModel: ImportRepository,
    private val setQuery: Function1<Any?, *>,
    private val submitItem: Function2<Any?, Any?, *>,
    private val openItem: Function1<Any?, *>,
    private val selectionModeState: MutableState<Any?>,
    private val searchModeState: MutableState<Any?>,
    private val items: State<Any?>,
    private val screenState: MutableState<Any?>,
    private val editorState: State<Any?>
) : Function0<Unit> {
    /**
     * One step per press: leaving selection mode first, then search mode, then the screen.
     */
    override fun invoke() {
        if (selectionModeState.value as Boolean) {
            selectionModeState.value = false
            // Clearing the selection map as well, so no note stays marked when selection mode is
            // entered again.
            viewModel.selection.value = emptyMap()
        } else if (searchModeState.value as Boolean) {
            searchModeState.value = false
            // The query is emptied, so the full list shows again.
            setQuery("")
        } else when (screenState.value) {
            is EditMode -> submitItem(openItem, true)
            is ViewMode -> screenState.value = DefaultMode.INSTANCE
        }
    }
}
