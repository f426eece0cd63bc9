/*
 * Reads the repository's current DraftState. An empty text deletes the draft's note, and a
 * non-empty text is saved with the metadata's details. While the repository is editing, a
 * non-empty draft is left untouched.
 */
package app.importer

import app.data.flow.StoreTask
import model.DraftState
import model.NoteMetadata
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class LoadDraftJob(
    private val owner: ImportRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // This cast throws if the state holds anything other than a DraftState.
        val draft = owner.state.value as DraftState
        val length = draft.text().length
        val metadata: NoteMetadata = draft.metadata
        // An empty text goes to the store task instead of being saved
        if (length == 0) {
            val id = metadata.id
            val task = StoreTask(1, null)
            owner.store.deleteNote(id, task)
        } else if (!owner.editing) {
            val id = metadata.id
            val text = draft.text()
            owner.store.saveNote(id, text, metadata.details, null)
        }
    }
}
