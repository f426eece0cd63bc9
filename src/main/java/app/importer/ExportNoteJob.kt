package app.importer

import model.NoteMetadata
import app.model.NameFormat

class ExportNoteJob(
    private val text: String,
    private val format: NameFormat,
    private val metadata: NoteMetadata,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        // Export runs inside the repository's per-note scope for this note's text.
        val task = ExportNoteTask(null, text, format, metadata, owner)
        owner.runForNote(text, task)
    }
}
