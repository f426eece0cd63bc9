package tasks

import app.importer.ImportRepository
import app.importer.ShowMessageJob
import kotlin.coroutines.Continuation

/**
 * Saves a text as a new note, then tells the user it was saved as a new note.
 */
class NoteTask(
    private val owner: ImportRepository,
    private val text: String,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        owner.store.saveNote(0L, text, null, { ShowMessageJob(owner).invokeSuspend() })
    }
}
