package app.importer

import tasks.NoteTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearNotesJob(
    private val owner: ImportRepository,
    private val noteId: String
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ImportRepository, noteId: String, completion: Continuation<*>?) : this(owner, noteId)

    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // Collector is bound to this repository and note id.
        val collector = NoteTask(owner, noteId, null, 1)
        owner.runForNote(noteId, collector)
    }
}
