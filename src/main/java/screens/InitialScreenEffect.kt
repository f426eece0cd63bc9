package screens

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import model.Screen

/**
 * At the activity's first start, the screen the start asked for (the editor for a note left with
 * a draft) is shown once.
 */
class InitialScreenEffect(
    private val initialScreen: Screen,
    private val initialLaunchState: MutableState<Any?>,
    private val screenState: MutableState<Any?>,
    completion: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        if (initialLaunchState.value as Boolean) {
            screenState.value = initialScreen
            initialLaunchState.value = false
        }
        return Unit
    }
}
