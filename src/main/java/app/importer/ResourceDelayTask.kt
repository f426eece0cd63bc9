package app.importer

class ResourceDelayTask(
    private val repository: ImportRepository,
    private val callback: (Long) -> Unit
) {
    /**
     * Shows the toast first, then passes timeout unchanged to the callback.
     */
    internal suspend fun run(timeout: Long) {
        // 2131624032 is a string resource id
        repository.toastPresenter.showToast(2131624032)
        callback(timeout)
    }
}
