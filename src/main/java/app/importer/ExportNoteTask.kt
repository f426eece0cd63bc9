package app.importer

import app.data.flow.TransactionStepAction
import app.export.ExportCallbacks
import app.export.ExportSession
import app.model.NameFormat
import kotlin.coroutines.Continuation
import model.NoteMetadata

/**
 * Exports one note: lets the user create a text file, named from its metadata in the file-name
 * format, and has the text written into it.
 */
class ExportNoteTask(
    completion: Continuation<*>?,
    private val text: String,
    private val format: NameFormat,
    private val metadata: NoteMetadata,
    private val owner: ImportRepository
) : suspend () -> Unit {
    override suspend fun invoke() {
        val name = ExportSession.buildFileName(metadata, format)
        // The text is written only once the user has created the file.
        owner.session.fileChooser.openCreateFileDialog(name, ExportCallbacks(owner.session, TransactionStepAction(owner, 3, text), ImportCallback {}))
    }
}
