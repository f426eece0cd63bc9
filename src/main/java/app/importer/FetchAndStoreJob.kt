package app.importer

/**
 * Holds everything needed to save one note after a delay, on behalf of the owning repository.
 */
class FetchAndStoreJob(
    private val delayMillis: Long,
    private val noteId: String,
    private val block: (Long) -> Unit,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        owner.store.saveNote(delayMillis, noteId, null, ResourceDelayTask(owner, block, null))
    }
}
