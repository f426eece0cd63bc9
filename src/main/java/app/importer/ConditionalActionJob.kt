package app.importer

class ConditionalActionJob(
    private val owner: ImportRepository,
    private val shouldRetry: Boolean,
    private val retryResId: Int,
    private val onFallback: () -> Unit
) {
    /**
     * Either shows the retry message or runs the fallback, never both.
     */
    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        if (shouldRetry) {
            toast.showToast(retryResId)
        } else {
            onFallback()
        }
    }
}
