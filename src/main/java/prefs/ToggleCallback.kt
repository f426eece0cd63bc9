package prefs

import app.importer.ImportRepository

/**
 * Kind 2, the note menu's share item: closes the menu and shares the text it gets.
 */
class ToggleCallback(
    private val closeMenu: Function0<*>,
    private val kind: Int,
    private val viewModel: ImportRepository
) : Function1<Any?, Unit> {
    override fun invoke(text: Any?) {
        // The menu is closed before the share sheet opens; the text must be a String.
        closeMenu()
        viewModel.share(text as String)
    }
}
