package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.importer.ImportRepository
import model.DefaultMode
import model.DraftState

/**
 * Kind 0, the note menu's print item: closes the menu and prints. Kind 1, the delete-selected
 * dialog's confirm button: closes the dialog, deletes the selected notes and leaves the open
 * note if it was one of them.
 */
class ConfirmAction private constructor(
    private val kind: Int,
    private val viewModel: ImportRepository,
    private val closeMenu: Function0<*>?,
    private val print: Function0<*>?,
    private val dialogState: MutableState<Any?>?,
    private val selectedNotes: State<Any?>?,
    private val savedState: State<Any?>?,
    private val screenState: MutableState<Any?>
) : Function0<Unit> {
    constructor(closeMenu: Function0<*>, viewModel: ImportRepository, editorState: State<Any?>, print: Function0<*>, screenState: MutableState<Any?>) :
        this(0, viewModel, closeMenu, print, null, null, null, screenState)

    constructor(viewModel: ImportRepository, dialogState: MutableState<Any?>, selectedNotes: State<Any?>, savedState: State<Any?>, screenState: MutableState<Any?>) :
        this(1, viewModel, null, null, dialogState, selectedNotes, savedState, screenState)

    override fun invoke() {
        if (kind == 0) {
            closeMenu!!()
            print!!()
            return
        }
        dialogState!!.value = false
        viewModel.deleteNotes { ids -> if ((savedState!!.value as DraftState).metadata.id in ids) screenState.value = DefaultMode.INSTANCE }
    }
}
