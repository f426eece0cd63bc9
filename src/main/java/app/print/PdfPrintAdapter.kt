/*
 * Connects the Android print framework to Compose content. Each onLayout creates a
 * PrintedPdfDocument for the new attributes. Each onWrite composes the requested pages through
 * overlay views into that document, then writes it to the destination descriptor. Work runs as
 * coroutines in one scope built on the given main context: a framework cancellation signal cancels
 * only its own job, while onFinish cancels the whole scope. Each onWrite needs a preceding
 * onLayout because writing closes the document.
 */
package app.print

import android.os.Bundle
import android.os.CancellationSignal
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.pdf.PrintedPdfDocument

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier

import app.pdf.compose.addPrintOverlayViews

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import java.io.FileOutputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

class PdfPrintAdapter(
    private val activity: ComponentActivity,
    private val documentName: String,
    private val pageModifier: Modifier,
    private val pageDpi: Int,
    private val fitToPage: Boolean,
    mainContext: CoroutineContext,
    private val content: @Composable () -> Unit,
) : PrintDocumentAdapter() {
    /**
     * Reading this before the first onLayout throws. Each layout replaces it with a new document.
     */
    lateinit var pdfDocument: PrintedPdfDocument
    /**
     * The new Job is a child of any Job in mainContext, so cancelling that parent also stops print
     * work. Cancelling this scope in onFinish leaves the parent running.
     */
    private val scope = CoroutineScope(mainContext + Job(mainContext[Job]))
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    fun buildDocumentInfo(attributes: PrintAttributes): PrintDocumentInfo {
        pdfDocument = PrintedPdfDocument(activity, attributes)
        return PrintDocumentInfo.Builder(documentName)
            .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
            .build()
    }

    suspend fun writePages(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
    ): Array<PageRange> {
        // Index of the page currently composed for capture.
        val pageIndex = mutableIntStateOf(0)
        // Completed once the composed content has been applied.
        val composed = CompletableDeferred<Unit>()
        // The pages, the shared pageIndex state and the page content go to the helper together.
        // The last lambda suspends until the SideEffect below has run at least once.
        addPrintOverlayViews(
            activity,
            pdfDocument,
            pageDpi,
            1000L,
            pages,
            pageIndex,
            {},
            {
                // Keying on the page index discards and rebuilds the content's composition state
                // whenever the index changes, so no remembered state carries over between pages.
                key(pageIndex.intValue) {
                    Box(modifier = pageModifier) {
                        content()
                    }
                }
                // SideEffect runs only after a composition is applied. Repeated complete calls are
                // ignored, so once the first page has composed, later awaits return immediately.
                SideEffect {
                    composed.complete(Unit)
                }
            },
            {
                composed.await()
            },
        )
        try {
            // The file write runs on the IO dispatcher, keeping the blocking stream off the main
            // context.
            withContext(ioDispatcher) {
                FileOutputStream(destination.fileDescriptor).use {
                    pdfDocument.writeTo(it)
                }
            }
        } finally {
            // Closed whether the write finished, failed or was cancelled. Closing makes this
            // document unusable, so each write needs a fresh onLayout to create a new one.
            pdfDocument.close()
        }
        // The requested ranges are reported back unchanged as the pages written.
        return pages
    }

    override fun onFinish() {
        val message = "Print adapter finished"
        val cause = null
        // Any running layout or write job receives this CancellationException and reports itself
        // cancelled through its callback.
        scope.cancel(
            CancellationException(message).apply {
                initCause(cause)
            },
        )
        super.onFinish()
    }

    override fun onLayout(
        attributes: PrintAttributes?,
        newAttributes: PrintAttributes,
        cancellationSignal: CancellationSignal,
        callback: LayoutResultCallback,
        extras: Bundle?,
    ) {
        // The layout is always reported as changed, so the framework follows it with a write.
        val job =
            scope.launch {
                try {
                    val info = buildDocumentInfo(newAttributes)
                    callback.onLayoutFinished(info, true)
                } catch (e: CancellationException) {
                    callback.onLayoutCancelled()
                } catch (e: Throwable) {
                    callback.onLayoutFailed(e.message)
                }
            }
        cancellationSignal.setOnCancelListener {
            job.cancel()
        }
    }

    override fun onWrite(
        pages: Array<PageRange>,
        destination: ParcelFileDescriptor,
        cancellationSignal: CancellationSignal,
        callback: WriteResultCallback,
    ) {
        // Same pattern as onLayout: each outcome maps to exactly one callback, and cancellation is
        // caught before general errors.
        val job =
            scope.launch {
                try {
                    val result = writePages(pages, destination)
                    callback.onWriteFinished(result)
                } catch (e: CancellationException) {
                    callback.onWriteCancelled()
                } catch (e: Throwable) {
                    callback.onWriteFailed(e.message)
                }
            }
        cancellationSignal.setOnCancelListener {
            job.cancel()
        }
    }
}
