package app.print

import android.view.WindowManager
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay

class TemporaryViewRunner(
    private val body: suspend (ViewPageRenderer) -> Unit,
    private val windowManager: WindowManager,
    private val pageView: ComposeView,
    private val measureView: ComposeView,
    private val timeoutMillis: Long
) {
    /**
     * Runs [body] against the page view while a [timeoutMillis] delay runs alongside,
     * waits for that delay, and always removes both views from the window afterwards.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // The delay is a minimum run time: even if body finishes early, invoke waits the full
        // timeoutMillis before returning.
        val minimumTime = scope.async {
            delay(timeoutMillis)
        }

        try {
            body(ViewPageRenderer(pageView))

            minimumTime.await()

        } finally {
            // Detach both temporary views from the window
            windowManager.removeView(pageView)

            windowManager.removeView(measureView)
        }
    }
}
