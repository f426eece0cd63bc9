package events

import app.importer.ImportRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.DraftState

/**
 * A view-model event run as a task. Kind 1 is the activity's real stop: the text of a note being
 * edited is kept as a draft beside the note's saved text.
 */
class ViewModelEvent(
    private val owner: ImportRepository,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only a note open in the editor is kept; otherwise nothing is saved.
        if (owner.editing) {
            val draft = owner.state.value as DraftState
            val metadata = draft.metadata
            // The saved text stays as the note's text, and the typed text goes in as its draft, so
            // neither is lost.
            val saved = owner.store.load(metadata.id, null).contents.text
            owner.store.saveNote(metadata.id, saved, metadata.date, { owner.onSaved(it) }, draft.text)
        }
    }
}
