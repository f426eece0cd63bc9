package app.keys

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import prefs.PrefRequest

// The settings, each stored under its own key in the settings store.

/** The colour theme: "light" or "dark". */
object MigrationKey : PrefRequest<String>(stringPreferencesKey("theme_color"), "light")

/** The font: "sans", "serif" or "monospace". */
object ResultKey : PrefRequest<String>(stringPreferencesKey("font"), "sans")

/** The text size preset ("smallest", "small", "normal", "large", "larger"); titles and bodies derive their sizes from it. */
object LayoutKey : PrefRequest<String>(stringPreferencesKey("font_size"), "normal")

/** Right-to-left layout. */
object ContentKey : PrefRequest<Boolean>(booleanPreferencesKey("rtl_layout"), false)

/** Ask before discarding or deleting. */
object SizeKey : PrefRequest<Boolean>(booleanPreferencesKey("show_dialogs"), false)

/** Render notes as Markdown. */
object EditorSettingKey : PrefRequest<Boolean>(booleanPreferencesKey("markdown"), false)

/** Open a note straight in the editor. */
object ListSettingKey : PrefRequest<Boolean>(booleanPreferencesKey("direct_edit"), false)

/** Show the date in the list. */
object ShowDateKey : PrefRequest<Boolean>(booleanPreferencesKey("show_date"), false)

/** The list order: "date" or "name". */
object SortSettingKey : PrefRequest<String>(stringPreferencesKey("sort_by"), "date")

/** How exported files are named: "text-only", "text-timestamp" or "timestamp-text". */
object FilenameFormatKey : PrefRequest<String>(stringPreferencesKey("export_filename"), "text-only")

/** 1 once the list hint was shown. */
object ListHintKey : PrefRequest<Int>(intPreferencesKey("first-run"), 0)

/** 1 once the note hint was shown. */
object DetailHintKey : PrefRequest<Int>(intPreferencesKey("first-load"), 0)

/** True while the viewer is still to tell that a double tap edits the note (ResetSettingsJob tells it). */
object ResetPendingKey : PrefRequest<Boolean>(booleanPreferencesKey("reset_pending"), true)

/** Older versions kept theme and font in one value, "light-sans"; split by SplitPrefMigration. */
object CombinedKey : PrefRequest<String>(stringPreferencesKey("theme"), "light-sans")
