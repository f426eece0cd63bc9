package app.importer

import kotlin.coroutines.Continuation

class ResourceDelayTask(
    private val repository: ImportRepository,
    private val callback: (Long) -> Unit,
    completion: Continuation<*>?
) : suspend (Long) -> Unit {
    override suspend fun invoke(timeout: Long) = run(timeout)

    /**
     * Shows the toast first, then passes timeout unchanged to the callback.
     */
    internal suspend fun run(timeout: Long) {
        // 2131624032 is a string resource id
        repository.toastPresenter.showToast(2131624032)
        callback(timeout)
    }
}
