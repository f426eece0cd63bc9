package app.ui.screen

import app.startApp
import app.waitFor
import app.waitForText
import app.saveNew
import app.waitForNoText
import android.app.Application
import android.content.Intent
import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.importer.ImportRepository
import com.ralvevan.notepad.android.NotepadActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SelectionTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun selectsAndDeletesSearchesSharesAndDeletesTheViewedNote() {
        val (scenario, vm) = compose.startApp()
        // Saved in this order, they are listed newest first: delta, gamma, beta, alpha.
        listOf("alpha", "beta", "gamma", "delta").forEach { vm.saveNew(it) }

        // A long press starts selecting; a tap adds a note; a second tap on it would drop it again.
        compose.waitForText("alpha")
        // Long press selects alpha. Taps add gamma and beta, then drop gamma, leaving alpha and
        // beta: 2 notes.
        compose.onNodeWithText("alpha").performTouchInput { longClick() }
        compose.onNodeWithText("gamma").performClick()
        compose.onNodeWithText("beta").performClick()
        compose.onNodeWithText("gamma").performClick()
        compose.waitForText("2 notes selected")
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.waitForText("Delete the selected notes?")
        compose.onNodeWithText("OK").performClick()
        compose.waitForNoText("alpha")
        // The two unselected notes remain, still newest first.
        assertEquals(listOf("delta", "gamma"), runBlocking { vm.itemsFlow().first() }.map { it.title })
        // The title returns once the selection ends.
        compose.onNodeWithText("Notepad").assertExists()

        // The search narrows the list as the user types, ignoring case; an empty search shows all.
        compose.onNodeWithContentDescription("Search").performClick()
        // "GAM" matches "gamma" regardless of case.
        compose.onNode(hasSetTextAction()).performTextInput("GAM")
        compose.waitForNoText("delta")
        compose.onNodeWithText("gamma").assertExists()
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.waitForText("delta")
        compose.onNodeWithContentDescription("Back").performClick()

        // The viewed note is shared as text, then deleted after a confirmation.
        compose.onNodeWithText("gamma").performClick()
        compose.waitForText("OK")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Share").performClick()
        // Sharing goes through a chooser that wraps the send intent.
        val chooser = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, shared.action)
        // The shared text is the note's whole text.
        assertEquals("gamma", shared.getStringExtra(Intent.EXTRA_TEXT))
        compose.onNodeWithContentDescription("Delete").performClick()
        compose.waitForText("Delete this note?")
        compose.onNodeWithText("OK").performClick()
        // The deletion reaches the store asynchronously, so this waits until one note is left.
        waitFor { runBlocking { vm.itemsFlow().first() }.size == 1 }
        compose.onNodeWithText("delta").assertExists()
        compose.onNodeWithText("gamma").assertDoesNotExist()

        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
