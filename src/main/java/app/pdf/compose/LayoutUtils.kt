@file:JvmName("LayoutUtils")

package app.pdf.compose

import android.app.Activity
import android.graphics.PixelFormat
import android.print.PageRange
import android.print.pdf.PrintedPdfDocument
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.foundation.layout.offset
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import app.print.NodeBounds
import app.print.PageBreakpoint
import app.print.PageLayoutResultImpl
import app.print.PrintEffectRunner
import app.print.PrintPagesCoroutine
import app.print.PrinterMetrics
import app.print.PrinterMetricsContent
import app.print.TemporaryViewRunner
import app.print.WaitForWindowToken
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.coroutineScope

/** A print overlay: the page's white ground, drawn under the content. */
@Composable
fun PdfRenderingContent() {
    // This is composed first in the page view, so it lies under the page content.
    Box(Modifier.fillMaxSize().background(Color.White))
}

suspend fun awaitWindowToken(activity: Activity) {
    WaitForWindowToken(activity)()
}

/**
 * Lays [content] out at [pageDpi] in two views over the activity's window: one at full height,
 * whose layout nodes give the page breaks, and one page-sized, which shows one page at a time
 * while the pages in [pageRanges] are drawn into [pdfDocument].
 */
suspend fun addPrintOverlayViews(
    activity: ComponentActivity,
    pdfDocument: PrintedPdfDocument,
    pageDpi: Int,
    timeoutMillis: Long,
    pageRanges: Array<PageRange>,
    pageNumber: MutableIntState,
    overlay: @Composable () -> Unit,
    content: @Composable PrinterMetrics.() -> Unit,
    awaitContent: suspend () -> Unit,
) = coroutineScope {
    // Both overlay windows are added with the decor view's window token, so this waits until that
    // token exists.
    awaitWindowToken(activity)
    val metrics = PrinterMetrics(Density(activity), pageDpi, pdfDocument.pageWidth, pdfDocument.pageHeight)
    // Page size in pixels at the page DPI; points are 1/72 inch.
    val pageWidthPx = pdfDocument.pageWidth * pageDpi / 72
    // For example, a 612×792-point page at 300 DPI is 2550×3300 pixels. Integer division truncates
    // any fraction.
    val pageHeightPx = pdfDocument.pageHeight * pageDpi / 72
    val pageCount = CompletableDeferred<Int>()
    // Page 0 starts at offset 0 until the breakpoints arrive, so the page view can compose before
    // measuring is done.
    val pageOffsets = mutableStateOf(listOf(0))
    val positioned = CompletableDeferred<Unit>()
    // This is set in the measure view's composition. It is read only after positioned completes,
    // so it is not null by then.
    var measureComposer: Composer? = null
    // A composable lambda's object is a ComposableLambda; Java sees it as Function3.
    val contentLambda = content as ComposableLambda
    val pageView = ComposeView(activity)
    pageView.setContent {
        overlay()
        // Draws the page's slice of the content, scaled from the page DPI to points.
        Box(
            Modifier.wrapContentSize(Alignment.TopStart, unbounded = true)
                .requiredSize(with(metrics) { pageWidthPx.toDp() }, with(metrics) { pageHeightPx.toDp() })
                .graphicsLayer(scaleX = 72f / pageDpi, scaleY = 72f / pageDpi, transformOrigin = TransformOrigin(0f, 0f))
                .clipToBounds(),
        ) {
            // When the page number is past the known offsets, the page starts at 0.
            val offset = pageOffsets.value.getOrElse(pageNumber.intValue) { 0 }
            // A page ends where the next one starts.
            val end = pageOffsets.value.getOrElse(pageNumber.intValue + 1) { offset + pageHeightPx }
            // The box is clipped to this page's height, so content past the next break is not
            // drawn on this page.
            Box(Modifier.wrapContentHeight(Alignment.Top).height(with(metrics) { (end - offset).toDp() }).clipToBounds()) {
                // With unbounded height the full content lays out, then it is shifted up so the
                // page's start is at the top.
                Box(Modifier.wrapContentHeight(Alignment.Top, unbounded = true).offset { IntOffset(0, -offset) }) {
                    PrinterMetricsContent(metrics, contentLambda).invoke(currentComposer, 0)
                }
            }
        }
    }
    val measureView = ComposeView(activity)
    measureView.setContent {
        // This is handed to PrintEffectRunner below, which reports the node bounds of this
        // composition.
        measureComposer = currentComposer
        // One page wide and unbounded in height, so the content is laid out at its full length, as
        // the page breaks need.
        Box(
            Modifier.wrapContentHeight(Alignment.Top, unbounded = true)
                .width(with(metrics) { pageWidthPx.toDp() })
                .onGloballyPositioned { positioned.complete(Unit) },
        ) {
            PrinterMetricsContent(metrics, contentLambda).invoke(currentComposer, 0)
        }
    }
    val windowManager = activity.windowManager
    for (view in listOf(pageView, measureView)) {
        // A separate window: the views find the activity's lifecycle and saved state only if set.
        view.setViewTreeLifecycleOwner(activity)
        view.setViewTreeSavedStateRegistryOwner(activity)
        // Only the page view is page-sized; the measure view wraps its content's height. Neither
        // takes focus or touches, so the activity keeps its input.
        windowManager.addView(
            view,
            WindowManager.LayoutParams(
                pdfDocument.pageWidth, if (view === pageView) pdfDocument.pageHeight else WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT,
            ).apply { token = activity.window.decorView.windowToken },
        )
    }
    TemporaryViewRunner(
        {
            awaitContent()
            // Breaks are read only once the content is ready and the measure view has been laid
            // out at least once.
            positioned.await()
            PrintEffectRunner(measureComposer, Modifier, { nodes: Any? ->
                val breakpoints = (nodes as List<*>).flatMap {
                    // Each node's top and bottom become candidate breaks, so pages only break at a
                    // node's edge. Sorting and dedup by y merge equal edges.
                    val bounds = (it as NodeBounds).bounds
                    listOf(PageBreakpoint(bounds.left to bounds.right, bounds.top), PageBreakpoint(bounds.left to bounds.right, bounds.bottom))
                }.sortedBy { it.yPx }.distinctBy { it.yPx }
                // The page size is packed into one long, width in the high 32 bits and height in
                // the low. For example, 2550×3300 gives (2550 shl 32) or 3300.
                val layout = PageLayoutResultImpl((pageWidthPx.toLong() shl 32) or pageHeightPx.toLong(), ArrayList(breakpoints))
                @Suppress("UNCHECKED_CAST")
                pageOffsets.value = layout.breakpointsView as List<Int>
                // There is one offset per page start, so the number of offsets is the page count.
                pageCount.complete(layout.breakpointsView.size)
            }, null).invokeSuspend(Unit)
            // This draws the pages in pageRanges one by one, and it starts only after the page
            // count is known.
            PrintPagesCoroutine(pageCount, pageRanges, pdfDocument, pageNumber)(it)
        },
        windowManager, pageView, measureView, timeoutMillis,
    )(this)
}
