package events

import app.importer.ImportRepository
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A view-model event run as a task; kind 1 is the activity's real stop.
 */
class ViewModelEvent(
    private val owner: ImportRepository,
    completion: Continuation<*>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
    }
}
