package components

import android.content.res.Configuration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.importer.ImportRepository
import app.ui.helpers.ToggleComposables
import model.DefaultMode
import model.EditMode

/**
 * The themed main screen: the list at first, or the editor for the note left with a draft
 * ([pendingItem] > 0); beside the list on screens 600 dp wide or more.
 */
class ThemedContent(
    private val viewModel: ImportRepository,
    private val initialLaunch: Boolean,
    private val configuration: Configuration,
    private val pendingItem: State<Any?>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged arguments (changed bits 0b10) with a composer that may skip keep the last
        // output.
        if (changed and 3 == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Ids of 0 or less, as DraftIdCollector sends when no note has a draft, open the list.
        val id = pendingItem.value as Long
        val initialScreen = if (id > 0L) EditMode(id) else DefaultMode.INSTANCE
        // 600 dp is the width from which list and note are shown side by side.
        ToggleComposables.ScreenContent(viewModel, initialLaunch, configuration.screenWidthDp >= 600, initialScreen, composer, 0)
    }
}
