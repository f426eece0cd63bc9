package app.importer

import com.ralvevan.notepad.android.R
import kotlin.coroutines.Continuation

class ResourceDelayTask(
    private val repository: ImportRepository,
    private val callback: (Long) -> Unit,
    completion: Continuation<*>?
) : suspend (Long) -> Unit {
    override suspend fun invoke(id: Long) = run(id)

    /**
     * Shows the toast first, then passes the saved note's id unchanged to the callback.
     */
    internal suspend fun run(id: Long) {
        repository.toastPresenter.showToast(R.string.saved)
        callback(id)
    }
}
