@file:Suppress("UNCHECKED_CAST")

package app.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.data.flow.RequestRepository
import app.export.ComposableLambdaHolder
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
import prefs.PrefRequest
import ui.selection.EntryToggle
import ui.selection.ToggleAction
import ui.selection.ToggleCallback

/**
 * The settings: a row per setting; a choice opens a dialog with one radio row per entry, a switch
 * flips at once. Each change is written to the settings store, which the screens read.
 */
@Composable
fun SettingsScreen(requests: RequestRepository, store: ComposableLambdaHolder) {
    val scope = rememberCoroutineScope()
    fun <T> write(request: PrefRequest<T>): (T) -> Unit = { value -> scope.launch { store.put(request.key, value) } }
    MaterialTheme {
        Column(Modifier.verticalScroll(rememberScrollState())) {
            ChoiceRow(R.string.pref_theme, requests, MigrationKey, linkedMapOf("light" to R.string.pref_theme_light, "dark" to R.string.pref_theme_dark), write(MigrationKey))
            ChoiceRow(R.string.pref_font, requests, ResultKey, linkedMapOf("sans" to R.string.pref_font_sans, "serif" to R.string.pref_font_serif, "monospace" to R.string.pref_font_monospace), write(ResultKey))
            ChoiceRow(R.string.pref_font_size, requests, LayoutKey, linkedMapOf("smallest" to R.string.pref_size_smallest, "small" to R.string.pref_size_small, "normal" to R.string.pref_size_normal,
                "large" to R.string.pref_size_large, "larger" to R.string.pref_size_larger), write(LayoutKey))
            ChoiceRow(R.string.pref_sort_by, requests, SortSettingKey, linkedMapOf("date" to R.string.pref_sort_date, "name" to R.string.pref_sort_name), write(SortSettingKey))
            ChoiceRow(R.string.pref_export_filename, requests, FilenameFormatKey, linkedMapOf("text-only" to R.string.pref_filename_title, "text-timestamp" to R.string.pref_filename_title_date,
                "timestamp-text" to R.string.pref_filename_date_title), write(FilenameFormatKey))
            SwitchRow(R.string.pref_show_date, requests, ShowDateKey, write(ShowDateKey))
            SwitchRow(R.string.pref_show_dialogs, requests, SizeKey, write(SizeKey))
            SwitchRow(R.string.pref_direct_edit, requests, ListSettingKey, write(ListSettingKey))
            SwitchRow(R.string.pref_markdown, requests, EditorSettingKey, write(EditorSettingKey))
            SwitchRow(R.string.pref_rtl, requests, ContentKey, write(ContentKey))
        }
    }
}

@Composable
private fun ChoiceRow(title: Int, requests: RequestRepository, request: PrefRequest<String>, entries: Map<String, Int>, onSelect: (String) -> Unit) {
    val selected by remember(request) { requests.executeRequest(request) }.collectAsState()
    val open = remember { mutableStateOf(false) }
    val labels = entries.mapValues { stringResource(it.value) }
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        supportingContent = labels[selected]?.let { { Text(it) } },
        modifier = Modifier.clickable(onClick = ToggleAction(2, { open.value = true }, true) as () -> Unit)
    )
    if (open.value) {
        AlertDialog(
            onDismissRequest = { open.value = false },
            confirmButton = { TextButton(onClick = { open.value = false }) { Text(stringResource(android.R.string.cancel)) } },
            title = { Text(stringResource(title)) },
            text = {
                Column(Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp)) {
                    for (entry in labels.entries) {
                        val isSelected = selected == entry.key
                        // Picking a row writes its key and closes the dialog; the selected row does nothing.
                        val toggle = EntryToggle({ key: Any? -> onSelect(key as String) }, entry, { _: Any? -> open.value = false }, isSelected)
                        Row(
                            Modifier.fillMaxWidth().selectable(isSelected, true, null, ToggleAction(0, toggle, isSelected) as () -> Unit).padding(4.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            RadioButton(isSelected, ToggleAction(1, toggle, isSelected) as () -> Unit)
                            Text(entry.value, Modifier.padding(start = 16.dp), style = MaterialTheme.typography.bodyLarge)
                        }
                    }
                }
            }
        )
    }
}

@Composable
private fun SwitchRow(title: Int, requests: RequestRepository, request: PrefRequest<Boolean>, onChange: (Boolean) -> Unit) {
    val checked by remember(request) { requests.executeRequest(request) }.collectAsState()
    ListItem(
        headlineContent = { Text(stringResource(title)) },
        trailingContent = { Switch(checked as Boolean, ToggleCallback(onChange, checked as Boolean) as (Boolean) -> Unit) },
        modifier = Modifier.clickable { onChange(!(checked as Boolean)) }
    )
}
