package app.importer

class SyncNoteJob(
    private val delayMillis: Long,
    private val noteId: String,
    private val block: (Long) -> Unit,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        // Runs the fetch-and-store step inside the repository's per-note scope for this id.
        owner.runForNote(noteId) { FetchAndStoreJob(delayMillis, noteId, block, owner).invokeSuspend() }
    }
}
