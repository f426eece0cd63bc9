package app.importer

class CacheRefreshTask(
    private val repository: ImportRepository,
    private val source: String,
    private val callback: suspend () -> Unit
) {
    internal suspend fun refresh() {
        // The id, text and date come from one state snapshot, so they match.
        val state = repository.currentState.value

        val path     = state.entry.id
        val cacheKey = state.text()
        val lastMod  = state.entry.date

        val emitter  = TimestampEmitter(repository, callback)

        // emit is passed as the completion handler, recording the timestamp and then calling the
        // callback.
        repository.flowRepository.save(
            path, cacheKey, lastMod, source, emitter::emit
        )
    }
}
