package app.importer

import app.data.flow.StoreTask
import model.DraftState
import model.NoteMetadata

class LoadDraftJob(
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        // Cast fails unless the current state is a draft.
        val value = owner.state.value as DraftState
        val length = value.text().length
        val metadata: NoteMetadata = value.metadata
        // An empty text goes to the store task instead of being saved
        if (length == 0) {
            val id = metadata.id
            val task = StoreTask(1, null)
            owner.store.withNote(id, task)
        } else if (!owner.suppressSave) {
            val id = metadata.id
            val text = value.text()
            owner.store.saveNote(id, text, metadata.details, null)
        }
    }
}
