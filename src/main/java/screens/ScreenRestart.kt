package screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.importer.ImportRepository
import app.ui.helpers.ToggleComposables
import model.Screen

/**
 * Recomposes the main screen's content with the arguments it was called with.
 */
class ScreenRestart(private val viewModel: ImportRepository, private val initialLaunch: Boolean, private val wideLayout: Boolean, private val initialScreen: Screen, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ToggleComposables.ScreenContent(viewModel, initialLaunch, wideLayout, initialScreen, composer, updateChangedFlags(changed or 1))
    }
}
