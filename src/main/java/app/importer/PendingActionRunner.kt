package app.importer

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class PendingActionRunner(
    private val repository: ImportRepository,
    private val action: () -> Unit,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    /**
     * Preferences are persisted before the action runs, so the action sees the saved state.
     */
    internal suspend fun run() {
        repository.preferences.persist()
        action()
    }
}
