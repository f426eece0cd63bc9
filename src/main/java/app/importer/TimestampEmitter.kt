package app.importer

class TimestampEmitter(
    private val repository: ImportRepository,
    private val callback: suspend () -> Unit
) {
    /**
     * Records the save timestamp in the repository before notifying the callback.
     */
    internal suspend fun emit(timestamp: Long) {
        repository.onSaved(timestamp)
        callback()
    }
}
