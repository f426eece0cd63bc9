package app.print

import app.startApp
import app.waitFor
import app.waitForText
import app.saveNew
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.pdf.PdfDocument
import android.os.CancellationSignal
import android.os.Looper
import android.os.ParcelFileDescriptor
import android.print.PageRange
import android.print.PrintAttributes
import android.print.PrintDocumentAdapter
import android.print.PrintDocumentInfo
import android.print.PrintJob
import android.print.PrintManager
import android.view.WindowManagerGlobal
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.importer.ImportRepository
import com.ralvevan.notepad.android.NotepadActivity
import java.io.File
import java.io.OutputStream
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PrintNoteTest.PrintFramework::class, PrintNoteTest.PdfBackend::class])
// Text is laid out and drawn only in native graphics mode.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class PrintNoteTest {
    /** Robolectric's PrintManager runs no print job: this takes the adapter it is handed. */
    @Implements(PrintManager::class)
    class PrintFramework {
        /**
         * Returns no job: nothing here tracks or cancels the print.
         */
        @Implementation
        fun print(name: String, documentAdapter: PrintDocumentAdapter, attributes: PrintAttributes?): PrintJob? {
            adapter = documentAdapter
            return null
        }

        companion object {
            /**
             * Static, so the test can reach the adapter. Each print call replaces the last one.
             */
            var adapter: PrintDocumentAdapter? = null
        }
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    // Enough lines of the note's text for several pages.
    private val lines = (1..150).map { "Line $it of the note" }

    /** Starts the app with a saved note of [lines] and opens it in the viewer. */
    private fun openNote(): ActivityScenario<NotepadActivity> {
        val (scenario, vm) = compose.startApp()
        vm.saveNew(lines.joinToString("\n"))
        // Opening a note from the list shows an OK button that must be pressed before the viewer
        // is used.
        compose.onNodeWithText(lines[0]).performClick()
        compose.waitForText("OK")
        compose.onNodeWithText("OK").performClick()
        return scenario
    }

    /** Prints the viewed note from its menu and does the print framework's part for [pages]. */
    private fun print(pages: PageRange): File {
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Print").performClick()
        val adapter = PrintFramework.adapter
        // The attributes the framework would pass: A4 at 300 dpi, with no margins.
        val attributes = PrintAttributes.Builder().setMediaSize(PrintAttributes.MediaSize.ISO_A4)
            .setResolution(PrintAttributes.Resolution("pdf", "pdf", 300, 300))
            .setMinMargins(PrintAttributes.Margins.NO_MARGINS).build()
        var info: PrintDocumentInfo? = null
        var written: Array<PageRange>? = null
        // Calls follow the framework's order: onStart, onLayout, onWrite, then onFinish.
        adapter!!.onStart()
        adapter!!.onLayout(null, attributes, CancellationSignal(), object : PrintDocumentAdapter.LayoutResultCallback() {
            override fun onLayoutFinished(documentInfo: PrintDocumentInfo, changed: Boolean) { info = documentInfo }
        }, null)
        // The layout result can arrive through the main looper, so the looper is run before info
        // is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT, info!!.contentType)
        // The document is named for the app.
        assertEquals("Notepad note", info!!.name)
        // deleteOnExit removes the file when the test JVM exits.
        val file = File.createTempFile("note", ".pdf").apply { deleteOnExit() }
        ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_WRITE).use { descriptor ->
            adapter!!.onWrite(arrayOf(pages), descriptor, CancellationSignal(), object : PrintDocumentAdapter.WriteResultCallback() {
                override fun onWriteFinished(pages: Array<PageRange>) { written = pages }
                override fun onWriteFailed(error: CharSequence?) = throw AssertionError(error)
            })
            // At most 500 rounds, about 10 s of looper time, waiting for the write callback.
            for (step in 0 until 500) {
                if (written != null) break
                // The compose rule's clock drives the frames of compositions made during the test;
                // the looper then lays the windows out.
                compose.mainClock.advanceTimeByFrame()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
                // Robolectric's windows have no surface, so nothing draws them: a frame is drawn here.
                WindowManagerGlobal.getInstance().windowViews.forEach { it.viewTreeObserver.dispatchOnDraw() }
                // Gives real time to any work on other threads.
                Thread.sleep(2)
            }
        }
        adapter!!.onFinish()
        // Only the requested range is reported: PageRange(1, 1) is written as that single page,
        // not as the whole note.
        assertEquals(listOf(pages), written!!.toList())
        return file
    }

    /**
     * "\b" keeps the /Pages node out of the count. ISO_8859_1 maps each byte to one char, so no
     * byte fails to decode.
     */
    private fun pageCount(pdf: File) = Regex("/Type\\s*/Page\\b").findAll(pdf.readText(Charsets.ISO_8859_1)).count()

    /** The text of each page, read by pdftotext. */
    private fun pageTexts(pdf: File): List<String> {
        // Needs pdftotext on the PATH. -layout keeps each line of a page on its own line, and "-"
        // sends the text to stdout.
        val process = ProcessBuilder("pdftotext", "-layout", pdf.path, "-").start()
        // pdftotext ends every page with a form feed, so the piece after the last one is empty and
        // is dropped.
        return process.inputStream.bufferedReader().readText().split('\u000c').dropLast(1)
    }

    /**
     * Robolectric has no native PDF backend in any graphics mode (a PdfDocument is closed from
     * the start): this one writes a PDF page for each page started, holding the text drawn on
     * its canvas inside the clip, a line for each run (7 points apart: 117 fit on a page).
     */
    @Implements(PdfDocument::class)
    class PdfBackend {
        /**
         * The runs kept for each finished page, in page order.
         */
        private val pages = mutableListOf<List<String>>()

        class TextCanvas(width: Int, height: Int) : Canvas(Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)) {
            val texts = mutableListOf<String>()
            private val clip = Rect()

            private fun add(text: CharSequence, x: Float, y: Float) {
                // A run counts when its baseline lies in (top, bottom] of the clip, because
                // Rect.contains leaves out the bottom edge. With an empty clip, getClipBounds is
                // false and nothing is kept.
                if (getClipBounds(clip) && clip.contains(x.toInt(), y.toInt() - 1)) texts += text.toString()
            }

            // Every drawText and drawTextRun overload goes through add, whatever path the layout
            // uses.
            override fun drawText(text: CharArray, index: Int, count: Int, x: Float, y: Float, paint: Paint) = add(String(text, index, count), x, y)
            override fun drawText(text: String, x: Float, y: Float, paint: Paint) = add(text, x, y)
            override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) = add(text.substring(start, end), x, y)
            override fun drawText(text: CharSequence, start: Int, end: Int, x: Float, y: Float, paint: Paint) = add(text.subSequence(start, end), x, y)
            override fun drawTextRun(text: CharArray, index: Int, count: Int, contextIndex: Int, contextCount: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) =
                add(String(text, index, count), x, y)
            override fun drawTextRun(text: CharSequence, start: Int, end: Int, contextStart: Int, contextEnd: Int, x: Float, y: Float, isRtl: Boolean, paint: Paint) =
                add(text.subSequence(start, end), x, y)
        }

        @Implementation
        fun startPage(pageInfo: PdfDocument.PageInfo): PdfDocument.Page {
            // PdfDocument.Page has no public constructor. Reflection builds one around a
            // TextCanvas.
            val constructor = PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
            constructor.isAccessible = true
            return constructor.newInstance(TextCanvas(pageInfo.pageWidth, pageInfo.pageHeight), pageInfo)
        }

        @Implementation
        fun finishPage(page: PdfDocument.Page) {
            // The cast holds because startPage creates every page's canvas.
            pages += (page.canvas as TextCanvas).texts
        }

        @Implementation
        fun writeTo(out: OutputStream) {
            // Object numbers are the index plus one: 1 is the catalog, 2 the page tree (filled in
            // below) and 3 the font.
            val objects = mutableListOf("<< /Type /Catalog /Pages 2 0 R >>", "", "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val kids = pages.map { texts ->
                val stream = texts.mapIndexed { line, text ->
                    "BT /F1 6 Tf 40 ${820 - 7 * line} Td (${text.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
                }.joinToString("\n")
                // Backslashes are escaped before parentheses, so the escapes added for parentheses
                // are not doubled. The length counts chars, which are bytes once written as
                // ISO_8859_1.
                objects += "<< /Length ${stream.length} >>\nstream\n$stream\nendstream"
                objects += "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents ${objects.size} 0 R /Resources << /Font << /F1 3 0 R >> >> >>"
                "${objects.size} 0 R"
            }
            // The page tree is written once every page's object number is known.
            objects[1] = "<< /Type /Pages /Kids [${kids.joinToString(" ")}] /Count ${kids.size} >>"
            val pdf = StringBuilder("%PDF-1.4\n")
            // Each object's byte offset from the start of the file, as the xref table needs.
            val offsets = objects.mapIndexed { index, body ->
                val offset = pdf.length
                pdf.append("${index + 1} 0 obj\n${body}\nendobj\n")
                offset
            }
            val xref = pdf.length
            // Entry 0 is the head of the free list, with generation 65535. Every entry is 20 bytes
            // long.
            pdf.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { pdf.append(String.format("%010d 00000 n \n", it)) }
            // startxref gives the xref table's byte offset.
            pdf.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            out.write(pdf.toString().toByteArray(Charsets.ISO_8859_1))
        }

        /**
         * Nothing is held, so there is nothing to release.
         */
        @Implementation
        fun close() {
        }
    }

    /** The lines of the note on each page, in order. */
    private fun linesByPage(pdf: File) = pageTexts(pdf).map { text -> text.lines().map { it.trim() }.filter { it in lines } }

    @Test
    fun noteOfSeveralLinesPrintsOnPagesAndARangeOnlyThosePages() {
        val scenario = openNote()
        val pdf = print(PageRange.ALL_PAGES)
        val all = linesByPage(pdf)
        // A note of 150 lines spans more than one page.
        assertTrue(all.size > 1)
        assertEquals(all.size, pageCount(pdf))
        // Every line appears exactly once, in order, across the pages.
        assertEquals(lines, all.flatten())
        // PageRange is zero-based, so (1, 1) is the second page, and only that page's lines are
        // printed.
        assertEquals(listOf(all[1]), linesByPage(print(PageRange(1, 1))))
        scenario.close()
    }
}
