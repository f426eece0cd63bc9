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
     * The settings store is migrated before the action runs, so the action sees the migrated settings.
     */
    internal suspend fun run() {
        repository.preferences.migrate()
        action()
    }
}
