package screens

import androidx.compose.runtime.State
import app.importer.ImportRepository

/**
 * The note menu's export item: closes the menu and exports the open note to a file the user
 * creates (named by the file-name format setting).
 */
class ItemChangeHandler(
    private val closeMenu: Function0<*>,
    private val viewModel: ImportRepository,
    private val format: State<Any?>
) : Function2<Any?, Any?, Unit> {
    override fun invoke(metadata: Any?, text: Any?) {
        closeMenu()
        viewModel.exportNote()
    }
}
