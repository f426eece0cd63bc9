package app.print

import android.graphics.pdf.PdfDocument
import android.view.View
import androidx.compose.ui.platform.ComposeView
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.jvm.internal.Ref

class ViewPageRenderer(view: ComposeView) {
    val view: View = view

    suspend fun drawPage(
        page: PdfDocument.Page
    ) {
        view.invalidate() // Request a fresh frame so the draw listener fires

        // Method suspends until a frame is available to be captured without blocking drawing
        suspendCancellableCoroutine<Unit> {
            val drawHappened = Ref.BooleanRef()

            val listener = PrintDrawListener(drawHappened, view, it)

            view.viewTreeObserver.addOnDrawListener(listener)

            it.invokeOnCancellation { view.viewTreeObserver.removeOnDrawListener(listener) }
        }

        // Drawn only after a frame has happened, so the page gets the content of that fresh frame.
        view.draw(page.canvas)
    }
}
