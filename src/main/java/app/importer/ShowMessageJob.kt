/*
 * Shows the fixed saved_new string as a toast through the repository's toast presenter.
 */
package app.importer

import com.ralvevan.notepad.android.R

class ShowMessageJob(
    private val owner: ImportRepository
) {
    private val messageResId: Int = R.string.saved_new

    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        toast.showToast(messageResId)
    }
}
