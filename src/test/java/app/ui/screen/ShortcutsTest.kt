package app.ui.screen

import app.startApp
import app.waitFor
import app.waitForText
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.importer.ImportRepository
import com.ralvevan.notepad.android.NotepadActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Drives NotepadActivity through the list, editor and viewer screens, checking which Ctrl
 * shortcuts each screen takes and which it lets through.
 */
@RunWith(RobolectricTestRunner::class)
class ShortcutsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Koin's context is global to the JVM, so it is stopped after each test. Otherwise the next
     * test's start would find one already running.
     */
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Only the editor has a node with a SetText action. The list and viewer screens have none, as
     * the asserts below rely on.
     */
    private fun editorShown() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty()

    /** Presses Ctrl+[keyCode] on the activity; true when an action took it. */
    private fun ctrl(scenario: ActivityScenario<NotepadActivity>, keyCode: Int): Boolean {
        // Assigned inside onActivity, which runs on the main thread before it returns.
        var consumed = false
        // Sends only the down event, with zero times and Ctrl as the sole meta state. The return
        // value is whether any shortcut handler consumed it.
        scenario.onActivity { consumed = it.dispatchKeyShortcutEvent(KeyEvent(0, 0, KeyEvent.ACTION_DOWN, keyCode, 0, KeyEvent.META_CTRL_ON)) }
        // Runs the work the shortcut posted, such as navigation or starting the share, before the
        // caller asserts.
        shadowOf(Looper.getMainLooper()).idle()
        return consumed
    }

    private fun sharedText(): String? {
        // Takes the next started intent off the shadow queue. It is null when nothing was started,
        // and then the action check throws.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the actual send intent, so the text is read from that inner intent.
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!.getStringExtra(Intent.EXTRA_TEXT)
    }

    @Test
    fun eachScreenRunsTheCtrlShortcutsItMaps() {
        val (scenario, vm) = compose.startApp()

        // List: an unmapped key does nothing; Ctrl+N writes a new note.
        assertFalse(ctrl(scenario, KeyEvent.KEYCODE_Q))
        // Ctrl+E edits only in the viewer, so the list must ignore it.
        assertFalse(ctrl(scenario, KeyEvent.KEYCODE_E))
        assertFalse(editorShown())
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_N))
        waitFor { editorShown() }

        // Editor: Ctrl+S saves and stays, Ctrl+H shares the edited text, Ctrl+D asks to delete.
        compose.onNode(hasSetTextAction()).performTextInput("first draft")
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_S))
        // Saving is asynchronous, so this polls the store. The title is the first line of the
        // text.
        waitFor { runBlocking { vm.itemsFlow().first() }.map { it.title } == listOf("first draft") }
        assertTrue(editorShown())
        compose.onNode(hasSetTextAction()).performTextInput(" and more")
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_H))
        // The share uses the field's current text, including the unsaved " and more".
        assertEquals("first draft and more", sharedText())
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_D))
        compose.waitForText("Delete this note?")
        // Cancel only closes the dialog; the note and the editor stay.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithContentDescription("Save").performClick()
        // Saving from the editor brings up an OK prompt, and confirming it lands on the viewer
        // checked below.
        compose.waitForText("OK")
        compose.onNodeWithText("OK").performClick()

        // Viewer: Ctrl+H shares the saved text, Ctrl+E edits, Ctrl+D deletes after a confirmation.
        assertFalse(editorShown())
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_H))
        assertEquals("first draft and more", sharedText())
        // Ctrl+S is not mapped in the viewer.
        assertFalse(ctrl(scenario, KeyEvent.KEYCODE_S))
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_E))
        waitFor { editorShown() }
        compose.onNodeWithContentDescription("Save").performClick()
        waitFor { !editorShown() }
        assertTrue(ctrl(scenario, KeyEvent.KEYCODE_D))
        compose.waitForText("Delete this note?")
        compose.onNodeWithText("OK").performClick()
        waitFor { runBlocking { vm.itemsFlow().first() }.isEmpty() }

        // Idling after close lets the destroy work run before the After hook stops Koin.
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
