package screens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.importer.ImportRepository
import app.ui.screen.ClearStateCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Each time the screen is resumed (back from printing, among others), ClearStateCoroutine ends
 * the printing state and runs the draft job.
 */
class LifecycleEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val viewModel: ImportRepository,
    private val printing: MutableState<Any?>,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            @Suppress("UNCHECKED_CAST")
            (ClearStateCoroutine(viewModel, printing, null) as suspend CoroutineScope.() -> Unit)(this)
        }
    }
}
