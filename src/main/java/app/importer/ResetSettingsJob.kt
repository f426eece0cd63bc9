/*
 * Shows the defaults message as a toast, then writes false under ResetPendingKey in the
 * repository's preferences.
 */
package app.importer

import com.ralvevan.notepad.android.R

import app.keys.ResetPendingKey
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class ResetSettingsJob(
    private val owner: ImportRepository
) : suspend (CoroutineScope) -> Unit {
    constructor(owner: ImportRepository, completion: Continuation<*>?) : this(owner)

    /**
     * The scope argument is ignored; invoking the job only runs invokeSuspend.
     */
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    suspend fun invokeSuspend() {
        val toast = owner.toastPresenter
        toast.showToast(R.string.defaults)
        val preferences = owner.preferences
        val key = ResetPendingKey.key
        val value = java.lang.Boolean.FALSE
        preferences.put(key, value)
    }
}
