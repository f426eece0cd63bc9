package app.importer

import tasks.NoteTask

class ClearNotesJob(
    private val owner: ImportRepository,
    private val noteId: String
) {
    suspend fun invokeSuspend() {
        // Collector is bound to this repository and note id.
        val collector = NoteTask(owner, noteId, null, 1)
        owner.runForNote(noteId, collector)
    }
}
