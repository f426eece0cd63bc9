package app.importer

import model.DraftState

class CacheRefreshTask(
    private val repository: ImportRepository,
    private val draftText: String,
    private val callback: suspend () -> Unit
) {
    internal suspend fun refresh() {
        // The id, text and date come from one state snapshot, so they match.
        val state = repository.state.value as DraftState

        val id       = state.metadata.id
        val text     = state.text()
        val date     = state.metadata.date

        val emitter  = TimestampEmitter(repository, callback)

        // emit is passed as the completion handler, recording the saved id and then calling the
        // callback.
        repository.store.saveNote(
            id, text, date, emitter::emit, draftText
        )
    }
}
