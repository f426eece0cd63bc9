@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.window.Dialog
import androidx.datastore.preferences.core.Preferences
import app.data.flow.RequestRepository
import app.export.ComposableLambdaHolder
import app.export.ContextProvider
import app.keys.ContentKey
import app.keys.EditorSettingKey
import app.keys.FilenameFormatKey
import app.keys.LayoutKey
import app.keys.ListSettingKey
import app.keys.MigrationKey
import app.keys.ResultKey
import app.keys.ShowDateKey
import app.keys.SizeKey
import app.keys.SortSettingKey
import com.ralvevan.notepad.android.R
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import prefs.ListPreference
import prefs.PreferenceItem
import prefs.SwitchPreference
import ui.selection.CheckboxContent
import ui.selection.EntrySelectionContent

/** The settings, in the order the settings dialog shows them. */
@Composable
private fun preferences(): List<PreferenceItem<*>> = listOf(
    ListPreference(MigrationKey, stringResource(R.string.pref_theme),
        linkedMapOf("light" to stringResource(R.string.pref_theme_light), "dark" to stringResource(R.string.pref_theme_dark))),
    ListPreference(ResultKey, stringResource(R.string.pref_font), linkedMapOf("sans" to stringResource(R.string.pref_font_sans),
        "serif" to stringResource(R.string.pref_font_serif), "monospace" to stringResource(R.string.pref_font_monospace))),
    ListPreference(LayoutKey, stringResource(R.string.pref_font_size), linkedMapOf("smallest" to stringResource(R.string.pref_size_smallest),
        "small" to stringResource(R.string.pref_size_small), "normal" to stringResource(R.string.pref_size_normal),
        "large" to stringResource(R.string.pref_size_large), "larger" to stringResource(R.string.pref_size_larger))),
    ListPreference(SortSettingKey, stringResource(R.string.pref_sort_by),
        linkedMapOf("date" to stringResource(R.string.pref_sort_date), "name" to stringResource(R.string.pref_sort_name))),
    ListPreference(FilenameFormatKey, stringResource(R.string.pref_export_filename), linkedMapOf("text-only" to stringResource(R.string.pref_filename_title),
        "text-timestamp" to stringResource(R.string.pref_filename_title_date), "timestamp-text" to stringResource(R.string.pref_filename_date_title))),
    SwitchPreference(ShowDateKey, stringResource(R.string.pref_show_date)),
    SwitchPreference(SizeKey, stringResource(R.string.pref_show_dialogs)),
    SwitchPreference(ListSettingKey, stringResource(R.string.pref_direct_edit)),
    SwitchPreference(EditorSettingKey, stringResource(R.string.pref_markdown)),
    SwitchPreference(ContentKey, stringResource(R.string.pref_rtl))
)

/**
 * The settings dialog, opened by the main screen's Settings menu item: a row per setting, each
 * change written to the settings store, which the screens read.
 */
@Composable
fun SettingsDialog(onDismiss: () -> Unit) {
    // The holder supplies both the DataStore read through requests and the put used for each
    // change.
    val store = koinInject<ComposableLambdaHolder>()
    // Writes run in this scope, so a write still pending when the dialog leaves composition is
    // cancelled with it.
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    // remember has no keys, so the repository keeps the first scope and context for as long as the
    // dialog stays composed.
    val requests = remember { RequestRepository(store.dataStore, scope, ContextProvider(context)) }
    Dialog(onDismiss) {
        Surface {
            Column(Modifier.verticalScroll(rememberScrollState())) {
                // preferences() runs on every recomposition, building new items with the current
                // string resources.
                for (item in preferences()) {
                    // Keyed on item.request: the loaded flow is kept while the request stays equal
                    // and reloaded when it differs. The row shows what that flow last emitted, not
                    // the value just chosen.
                    val value by remember(item.request) { requests.load(item.request) }.collectAsState()
                    // The new value is only written; the row changes when the store emits it back
                    // through the loaded flow. The lambda ends in Unit, so callers never see the
                    // launched Job.
                    val onValueChange = { newValue: Any? -> scope.launch { store.put(item.request.key as Preferences.Key<Any?>, newValue) }; Unit }
                    // A list setting's stored value must be a String and a switch's a Boolean; the
                    // casts throw otherwise.
                    when (item) {
                        is ListPreference -> ListRow(item, value as String, onValueChange)
                        is SwitchPreference -> SwitchRow(item, value as Boolean, onValueChange)
                    }
                }
            }
        }
    }
}

/** A list setting's row shows its value's label; a click opens the dialog of its entries. */
@Composable
private fun ListRow(item: ListPreference, value: String, onValueChange: (String) -> Unit) {
    // The flag is plain remembered state, so it starts false again whenever the row re-enters
    // composition.
    val (isDialogShown, showDialog) = remember { mutableStateOf(false) }
    // A value with no entry gives a null summary, and TextPreference then shows the item's own
    // summary.
    TextPreference(item, item.entries[value], { showDialog(!isDialogShown) })
    if (isDialogShown) {
        // confirmButton is empty, so the dialog shows no button; it closes on dismissal or through
        // showDialog, which EntrySelectionContent receives.
        AlertDialog(
            onDismissRequest = { showDialog(!isDialogShown) },
            confirmButton = {},
            title = { Text(item.title) },
            text = composable(EntrySelectionContent(item, value, onValueChange, showDialog, isDialogShown))
        )
    }
}

/** A switch setting's row: a click on it or its switch stores the other value. */
@Composable
private fun SwitchRow(item: SwitchPreference, value: Boolean, onValueChange: (Boolean) -> Unit) =
    TextPreference(item, onClick = { onValueChange(!value) }, trailing = composable(CheckboxContent(value, onValueChange, item)))

/** A settings row: the item's title over [summary] (else the item's own) and [trailing]; a click runs [onClick]. */
@Composable
fun TextPreference(item: PreferenceItem<*>, summary: String? = null, onClick: () -> Unit = {}, trailing: (@Composable () -> Unit)? = null) =
    composable(EntrySelectionContent(summary, item, item.enabled, onClick, trailing as Function2<Composer, Int, Unit>?))()

/** A settings row's summary. */
fun summaryText(text: String): @Composable () -> Unit = { Text(text) }

/** A settings row's title. */
fun titleText(item: PreferenceItem<*>): @Composable () -> Unit = { Text(item.title) }

/** A composable lambda of the Java code (invoked with the composer) as a composable slot. */
private fun composable(content: Function2<*, *, *>): @Composable () -> Unit = content as @Composable () -> Unit
