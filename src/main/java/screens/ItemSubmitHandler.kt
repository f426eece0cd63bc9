package screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import model.DraftState

/**
 * Leaving the editor, then running [then] with the note's id: an unchanged note is left at once;
 * a changed one is saved first, or, when [ask] and the confirm-dialogs setting is on, the save
 * dialog asks whether to save or discard.
 */
class ItemSubmitHandler(
    private val closeEditor: Function0<*>,
    private val editingItem: MutableState<Any?>,
    private val pendingAction: MutableState<Any?>,
    private val editorState: State<Any?>,
    private val savedState: State<Any?>,
    private val showDialogs: State<Any?>,
    private val discardDialogState: MutableState<Any?>
) : Function2<Any?, Any?, Unit> {
    override fun invoke(then: Any?, ask: Any?) {
        pendingAction.value = then
        val draft = savedState.value as DraftState
        if (editorState.value == draft.text) {
            @Suppress("UNCHECKED_CAST")
            (then as Function1<Any?, *>)(draft.metadata.id)
        } else if (ask as Boolean && showDialogs.value as Boolean) {
            discardDialogState.value = true
        } else {
            closeEditor()
        }
    }
}
