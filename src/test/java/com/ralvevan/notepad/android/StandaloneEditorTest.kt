package com.ralvevan.notepad.android

import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.assertTextEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import app.importer.ImportRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Starts StandaloneEditorActivity with each supported intent action and checks the text it opens
 * with, or what it saves.
 */
@RunWith(RobolectricTestRunner::class)
class StandaloneEditorTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * setup() takes the activity through create, start, resume and visible. The build block fills
     * in the intent before that.
     */
    private fun open(action: String, build: Intent.() -> Unit = {}): StandaloneEditorActivity =
        Robolectric.buildActivity(StandaloneEditorActivity::class.java, Intent(action).apply(build)).setup().get()

    private fun field() = compose.onNode(hasSetTextAction())

    @Test
    fun mainOpensAnEmptyEditor() {
        open(Intent.ACTION_MAIN)
        field().assertTextEquals("")
    }

    @Test
    fun editOpensItsText() {
        open(Intent.ACTION_EDIT) { type = "text/plain"; putExtra(Intent.EXTRA_TEXT, "some text") }
        field().assertTextEquals("some text")
    }

    @Test
    fun sendJoinsSubjectAndText() {
        open(Intent.ACTION_SEND) { type = "text/plain"; putExtra(Intent.EXTRA_SUBJECT, "Hi"); putExtra(Intent.EXTRA_TEXT, "body") }
        // Subject and text are joined by a blank line: "Hi" + "\n\n" + "body".
        field().assertTextEquals("Hi\n\nbody")
    }

    @Test
    fun viewReadsTheFile() {
        val file = File.createTempFile("note", ".txt").apply { writeText("from a file") }
        open(Intent.ACTION_VIEW) { setDataAndType(Uri.fromFile(file), "text/plain") }
        // The file is read on the IO dispatcher and handed to the main looper.
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 seconds. The sleep gives the IO thread time, and idle runs what it
        // posted to the main looper.
        while (compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isEmpty() && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        field().assertTextEquals("from a file")
    }

    @Test
    fun saveStoresTheTextAsANote() {
        // The first line, "title", becomes the note's title.
        val activity = open(Intent.ACTION_EDIT) { type = "text/plain"; putExtra(Intent.EXTRA_TEXT, "title\nbody") }
        compose.onNode(hasContentDescription("Save")).performClick()
        val store = (activity.viewModel.value as ImportRepository).store
        val until = System.currentTimeMillis() + 10_000
        // The activity finishes only after the save completes, so waiting for that also waits for
        // the write.
        while (!activity.isFinishing && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // Checks the stored list itself, not the screen, after the activity has gone.
        assertEquals(listOf("title"), store.notes(false).executeAsList().map { it.title })
        assertTrue(activity.isFinishing)
    }
}
