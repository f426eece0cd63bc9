package app.importer

class TimestampEmitter(
    private val repository: ImportRepository,
    private val callback: suspend () -> Unit
) {
    /**
     * Records the saved note's id in the repository before notifying the callback.
     */
    internal suspend fun emit(id: Long) {
        repository.onSaved(id)
        callback()
    }
}
