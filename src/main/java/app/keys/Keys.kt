package app.keys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import prefs.PrefRequest

/** The theme: "light" or "dark". */
object MigrationKey : PrefRequest<String>(stringPreferencesKey("theme"), "light")

/** The editor's font size: "smallest", "small", "normal", "large" or "largest". */
object LayoutKey : PrefRequest<String>(stringPreferencesKey("font_size"), "normal")

/** The font: "sans", "serif" or "monospace". */
object ResultKey : PrefRequest<String>(stringPreferencesKey("font_type"), "monospace")

/** Whether leaving the editor asks before saving. */
object SizeKey : PrefRequest<Boolean>(booleanPreferencesKey("show_dialogs"), false)

/** Whether text without a direction of its own is laid out right to left. */
object ContentKey : PrefRequest<Boolean>(booleanPreferencesKey("rtl"), false)
