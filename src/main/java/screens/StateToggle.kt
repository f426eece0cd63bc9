package screens

import androidx.compose.runtime.MutableState

/**
 * Opens or closes one of the main screen's dialogs or its menu: kinds 0 (menu), 2 (delete) and
 * 9 (delete selected) open, kinds 1 (menu) and 3 to 7 (confirm, notice, delete, delete
 * selected, discard) close.
 */
class StateToggle(private val state: MutableState<Any?>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        state.value = when (kind) {
            0, 2, 9 -> true
            else -> false
        }
    }
}
