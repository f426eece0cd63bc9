package app.importer

class ConditionalActionJob(
    private val owner: ImportRepository,
    private val empty: Boolean,
    private val messageResId: Int,
    private val action: () -> Unit
) {
    /**
     * Either shows the message (there is nothing to act on) or runs the action, never both.
     */
    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        if (empty) {
            toast.showToast(messageResId)
        } else {
            action()
        }
    }
}
