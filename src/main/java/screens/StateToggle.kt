package screens

import androidx.compose.runtime.MutableState

/**
 * Opens or closes one of the main screen's dialogs or its menu: kinds 1 (menu), 2 (delete),
 * 9 (delete selected) and 10 (selection mode) open, kinds 0 (menu) and 3 to 7 (confirm, notice,
 * delete, delete selected, discard) close.
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = when (kind) {
            1, 2, 9, 10 -> true
            else -> false
        }
    }
}
