package app.print

import android.print.pdf.PrintedPdfDocument
import android.print.PageRange
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.yield

class PrintPagesCoroutine(
    private val pageCount: CompletableDeferred<Int>,
    private val pageRanges: Array<PageRange>,
    private val pdfDocument: PrintedPdfDocument,
    private val pageNumber: MutableIntState
) {
    /**
     * Draws every page that falls inside the requested page ranges into the PDF document.
     *
     * First waits for the page count, then renders each selected page in turn.
     */
    suspend operator fun invoke(
        renderer: ViewPageRenderer
    ) {
        // Suspends until the page count is completed.
        val count = pageCount.await()

        (0 ..< count).asSequence().filter { i -> pageRanges.any { range -> i in range.start..range.end } }.forEach { i ->
            val pdfPage = pdfDocument.startPage(i)

            // Set before drawing so the composed content shows page i in the frame that gets
            // captured.
            pageNumber.value = i

            renderer.drawPage(pdfPage)

            pdfDocument.finishPage(pdfPage)

            // Gives other coroutines a turn between pages and lets a cancellation take effect
            // before the next page starts.
            yield()
        }
    }
}
