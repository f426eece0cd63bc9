package screens

import androidx.compose.runtime.MutableState
import model.EditMode

/**
 * Sets a state of the screens: kinds 1 (menu), 2 (delete), 9 (delete selected), 10 (selection
 * mode), 12 (the editor's menu) and 14 (ask to discard) open, kind 11 (the new-note button) shows
 * a new note in the editor, the others (0 menu, 3 to 7 import, settings, delete, delete selected,
 * discard, 13, 15 and 16 the editor's menu and dialogs) close. app.ui.screen.ClickHandler and
 * StateLambda are its other names.
 */
open class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        state.value = when (kind) {
            1, 2, 9, 10, 12, 14 -> true
            11 -> EditMode(null)
            else -> false
        }
        return Unit
    }
}
