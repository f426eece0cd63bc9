package theme

import androidx.compose.ui.graphics.Color
import com.google.accompanist.systemuicontroller.SystemUiController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * AppTheme's effect: paints the status bar in the theme's color.
 */
class StatusBarEffect(private val controller: SystemUiController, private val color: Long, completion: Continuation<*>?) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        controller.setStatusBarColor(Color(color.toULong()))
        return Unit
    }
}
