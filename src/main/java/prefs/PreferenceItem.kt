package prefs

/**
 * A row of the settings screen: the setting it shows, its title, the text under the title while
 * no value is shown, and whether it can be changed.
 */
abstract class PreferenceItem<T>(
    @JvmField val request: PrefRequest<T>,
    @JvmField val title: String,
    val summary: String? = null,
    @JvmField val enabled: Boolean = true
)

/** A setting picked in a dialog from its entries: each stored value and its label. */
class ListPreference(request: PrefRequest<String>, title: String, @JvmField val entries: Map<String, String>) :
    PreferenceItem<String>(request, title)

/** A setting turned on or off with a switch. */
class SwitchPreference(request: PrefRequest<Boolean>, title: String) : PreferenceItem<Boolean>(request, title)
