package app.importer

import model.DraftState

class CacheRefreshTask(
    private val repository: ImportRepository,
    private val source: String,
    private val callback: suspend () -> Unit
) {
    internal suspend fun refresh() {
        // The id, text and date come from one state snapshot, so they match.
        val state = repository.state.value as DraftState

        val path     = state.metadata.id
        val cacheKey = state.text()
        val lastMod  = state.metadata.date

        val emitter  = TimestampEmitter(repository, callback)

        // emit is passed as the completion handler, recording the timestamp and then calling the
        // callback.
        repository.store.saveNote(
            path, cacheKey, lastMod, emitter::emit, source
        )
    }
}
