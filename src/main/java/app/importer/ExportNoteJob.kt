package app.importer

import model.NoteMetadata
import app.model.NameFormat

class ExportNoteJob(
    private val noteId: String,
    private val settings: NameFormat,
    private val metadata: NoteMetadata,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        // Export runs inside the repository's per-note scope for this id.
        val task = ExportNoteTask(null, noteId, settings, metadata, owner)
        owner.runForNote(noteId, task)
    }
}
