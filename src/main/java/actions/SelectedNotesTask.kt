package actions

import app.importer.ImportRepository
import kotlin.coroutines.Continuation

/**
 * Runs after the selected notes were deleted: clears the selection and hands their ids to the
 * callback.
 */
class SelectedNotesTask(
    private val owner: ImportRepository,
    private val ids: Set<Long>,
    private val callback: (Set<Long>) -> Unit,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The selection is cleared before the callback runs, so the callback already sees an empty
        // selection.
        owner.selection.value = emptyMap()
        callback(ids)
    }
}
