package theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import app.ui.helpers.ToggleComposables

/**
 * Recomposes AppTheme with the arguments it was called with.
 */
class ThemeRestart(private val defaultPalette: Boolean, private val statusBarColorRes: Int, private val rtl: Boolean, private val content: ComposableLambda, private val changed: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, force: Int) {
        ToggleComposables.AppTheme(defaultPalette, statusBarColorRes, rtl, content, composer, updateChangedFlags(changed or 1))
    }
}
