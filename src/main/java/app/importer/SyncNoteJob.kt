package app.importer

class SyncNoteJob(
    private val id: Long,
    private val text: String,
    private val block: (Long) -> Unit,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        // Runs the fetch-and-store step inside the repository's per-note scope for this note's text.
        owner.runForNote(text) { FetchAndStoreJob(id, text, block, owner).invokeSuspend() }
    }
}
