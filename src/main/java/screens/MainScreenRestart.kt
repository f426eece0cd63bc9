package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.helpers.ToggleComposables

/**
 * Recomposes MainScreen with the flags it was called with; kind 0 is the early exit before the
 * pending item is known, kind 1 the full screen. Both restart the same composable.
 */
class MainScreenRestart(private val changed: Int, private val kind: Int, private val initialLaunch: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ToggleComposables.MainScreen(initialLaunch, composer, updateChangedFlags(changed or 1))
    }
}
