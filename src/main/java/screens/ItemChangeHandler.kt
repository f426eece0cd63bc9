package screens

import androidx.compose.runtime.State
import app.importer.ImportRepository

/**
 * The note menu's export item: closes the menu; it gets the note's metadata and text, and the
 * file-name format setting. The export itself is issue 7's ("Export notes to files").
 */
class ItemChangeHandler(
    private val closeMenu: Function0<*>,
    private val viewModel: ImportRepository,
    private val format: State<Any?>
) : Function2<Any?, Any?, Unit> {
    override fun invoke(metadata: Any?, text: Any?) {
        closeMenu()
    }
}
