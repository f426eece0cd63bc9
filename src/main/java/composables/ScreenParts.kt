package composables

import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.settings.SettingsDialog
import com.ralvevan.notepad.android.R

/** The main screen's dialogs. */
object ScreenParts {
    /**
     * Without dismissButton the dialog shows only the confirm button; a tap outside still runs
     * onDismiss.
     */
    @Composable
    private fun Dialog(message: Int, onConfirm: Function0<*>, onDismiss: Function0<*>, dismissButton: Function0<*>?,
                       confirmLabel: Int = android.R.string.ok, dismissLabel: Int = android.R.string.cancel) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = { TextButton(onClick = { onConfirm() }) { Text(stringResource(confirmLabel)) } },
            dismissButton = dismissButton?.let { { TextButton(onClick = { it() }) { Text(stringResource(dismissLabel)) } } },
            text = { Text(stringResource(message)) }
        )
    }

    /**
     * Composes the dialog at once with the force flag (1), so it shows every time this is called.
     */
    private fun show(composer: Composer, dialog: @Composable () -> Unit) {
        @Suppress("UNCHECKED_CAST")
        (dialog as Function2<Composer, Int, Unit>)(composer, 1)
    }

    /** Asks before the list menu's import. */
    @JvmStatic
    fun importDialog(onDismiss: Function0<*>, onConfirm: Function0<*>, composer: Composer, changed: Int) =
        show(composer) { Dialog(R.string.menu_import, onConfirm, onDismiss, onDismiss) }

    /** The list menu's Settings dialog. */
    @JvmStatic
    fun settingsDialog(onDismiss: Function0<*>, composer: Composer, changed: Int) =
        show(composer) { SettingsDialog { onDismiss() } }

    /** Asks before deleting the open note, or ([multiple]) the selected notes. */
    @JvmStatic
    fun deleteDialog(multiple: Boolean, onConfirm: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        show(composer) {
            // Bit 1 of defaults marks multiple as not passed; the message then reads as for the
            // single open note.
            Dialog(if (multiple && defaults and 1 == 0) R.string.confirm_delete_selected else R.string.confirm_delete, onConfirm, onDismiss, onDismiss)
        }

    /** Asks whether to save the changes before leaving the editor: [onSave] or [onDiscard]. */
    @JvmStatic
    fun discardDialog(onSave: Function0<*>, onDiscard: Function0<*>, onDismiss: Function0<*>, composer: Composer, changed: Int) =
        show(composer) { Dialog(R.string.confirm_save, onSave, onDismiss, onDiscard, android.R.string.yes, android.R.string.no) }

    /** The list's first-start hint. */
    @JvmStatic
    fun listHintDialog(onDone: Function0<*>, composer: Composer, changed: Int) =
        show(composer) { Dialog(R.string.first_run, onDone, onDone, null) }

    /** The viewer's first-view hint. */
    @JvmStatic
    fun detailHintDialog(onDone: Function0<*>, composer: Composer, changed: Int) =
        show(composer) { Dialog(R.string.first_view, onDone, onDone, null) }
}
