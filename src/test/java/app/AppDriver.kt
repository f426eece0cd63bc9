package app

import android.os.Looper
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import app.importer.ImportRepository
import com.ralvevan.notepad.android.NotepadActivity
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (where the view model's tasks resume) until [done], for up to 60 s (a loaded machine is slow). */
fun waitFor(done: () -> Boolean) {
    repeat(6000) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return
        Thread.sleep(10)
    }
    throw AssertionError("still waiting")
}

fun ComposeTestRule.waitForText(text: String, substring: Boolean = false) =
    waitFor { onAllNodes(hasText(text, substring)).fetchSemanticsNodes().isNotEmpty() }

fun ComposeTestRule.waitForNoText(text: String) = waitFor { onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty() }

/** Starts the app and closes its first-start hint: the activity and its view model. */
fun ComposeTestRule.startApp(): Pair<ActivityScenario<NotepadActivity>, ImportRepository> {
    val scenario = ActivityScenario.launch(NotepadActivity::class.java)
    lateinit var vm: ImportRepository
    scenario.onActivity { vm = it.viewModel.value as ImportRepository }
    waitForText("OK")
    onNodeWithText("OK").performClick()
    return scenario to vm
}

/** Saves [text] as a new note through the view model: its id. */
fun ImportRepository.saveNew(text: String): Long {
    var id = 0L
    saveEntry(0L, text) { id = it }
    waitFor { id != 0L }
    return id
}
