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

/** Whether the note list shows each note's date. */
object DateKey : PrefRequest<Boolean>(booleanPreferencesKey("show_date"), false)

/** Whether a tapped note opens in the editor instead of the viewer. */
object DirectEditKey : PrefRequest<Boolean>(booleanPreferencesKey("direct_edit"), false)

/** Whether the viewer renders the note as Markdown. */
object MarkdownKey : PrefRequest<Boolean>(booleanPreferencesKey("markdown"), false)

/** The order of the note list: "date" (newest first) or "name". */
object SortKey : PrefRequest<String>(stringPreferencesKey("sort_by"), "date")

/** Whether the note list's first-start hint has been shown. */
object FirstRunKey : PrefRequest<Boolean>(booleanPreferencesKey("first_run"), false)

/** Whether the viewer's first-view hint has been shown. */
object FirstViewKey : PrefRequest<Boolean>(booleanPreferencesKey("first_view"), false)

/** Whether the viewer still tells that a double tap edits the note. */
object DoubleTapMessageKey : PrefRequest<Boolean>(booleanPreferencesKey("show_double_tap_message"), true)
