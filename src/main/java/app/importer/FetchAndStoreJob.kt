package app.importer

/**
 * Holds everything needed to save one note, on behalf of the owning repository.
 */
class FetchAndStoreJob(
    private val id: Long,
    private val text: String,
    private val block: (Long) -> Unit,
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        owner.store.saveNote(id, text, null, ResourceDelayTask(owner, block, null))
    }
}
