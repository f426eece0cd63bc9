/*
 * Builds a NoteTask for one note text and passes it to the repository's runForNote under that same
 * text, so the task runs in that note's scope.
 */
package app.importer

import tasks.NoteTask
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ClearNotesJob(
    private val owner: ImportRepository,
    private val text: String
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ImportRepository, text: String, completion: Continuation<*>?) : this(owner, text)

    /**
     * The scope argument is ignored; invoking the job only runs invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        // The task is bound to this repository and note text.
        val task = NoteTask(owner, text, null, 1)
        owner.runForNote(text, task)
    }
}
