package actions

import app.importer.ImportRepository
import kotlin.coroutines.Continuation

/**
 * Runs after one note was deleted: hands on to the action that follows the deletion.
 */
class NoteActionTask(
    private val owner: ImportRepository,
    private val action: () -> Unit,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Unit {
    /**
     * Only the action runs; the owner and kind play no part in it.
     */
    override suspend fun invoke() {
        action()
    }
}
