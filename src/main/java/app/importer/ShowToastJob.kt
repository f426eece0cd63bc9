/*
 * Shows the given string resource as a toast through the repository's presenter.
 */
package app.importer

class ShowToastJob(
    private val owner: ImportRepository,
    private val messageResId: Int
) {
    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        toast.showToast(messageResId)
    }
}
