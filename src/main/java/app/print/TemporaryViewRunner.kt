package app.print

import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class TemporaryViewRunner(
    private val body: suspend (ViewPageRenderer) -> Unit,
    private val windowManager: WindowManager,
    private val view1: ComposeView,
    private val view2: ComposeView,
    private val timeoutMillis: Long
) {
    /**
     * Runs [body] against the first view while a [timeoutMillis] delay runs alongside,
     * waits for that delay, and always removes both views from the window afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val firstView = view1

        // The delay is a minimum run time: even if body finishes early, invoke waits the full
        // timeoutMillis before returning.
        val drawResult = scope.async {
            delay(timeoutMillis)
        }

        try {
            body(ViewPageRenderer(firstView))

            drawResult.await()

        } finally {
            // Detach both temporary views from the window
            windowManager.removeView(firstView)

            windowManager.removeView(view2)
        }
    }
}
