/*
 * Shows the cant_load string as a toast through the repository's toast presenter.
 */
package app.importer

import com.ralvevan.notepad.android.R

class ShowSyncErrorJob(
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        toast.showToast(R.string.cant_load)
    }
}
