package app.data.flow

import kotlin.coroutines.Continuation

/**
 * Runs after a store operation has finished; kind 1 follows the removal of an empty draft and
 * has nothing more to do.
 */
class StoreTask(
    private val kind: Int,
    completion: Continuation<*>?
) : suspend () -> Unit {
    /**
     * There is nothing left to do once the store has finished.
     */
    override suspend fun invoke() {
    }
}
