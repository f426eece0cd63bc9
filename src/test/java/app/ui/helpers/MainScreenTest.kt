package app.ui.helpers

import app.startApp
import app.waitFor
import app.waitForText
import android.os.Looper
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ActivityScenario
import app.importer.ImportRepository
import app.keys.ResetPendingKey
import com.ralvevan.notepad.android.NotepadActivity
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /** Double-taps the viewer's [text], then waits until the tasks this started (the editor's load) are done. */
    private fun edit(vm: ImportRepository, text: String) {
        // The coroutines started in viewModelScope are the children of its Job.
        val tasks = vm.viewModelScope.coroutineContext[Job]!!
        // Tasks running before the tap are left out, so only the ones it starts are waited on.
        val before = tasks.children.toSet()
        compose.onNodeWithText(text).performTouchInput { doubleClick() }
        waitFor { tasks.children.all { it in before || it.isCompleted } }
    }

    @Test
    fun writesSavesListsOpensEditsAndKeepsADraftAcrossAStart() {
        val (scenario, vm) = compose.startApp()

        // A new note, written and saved, opens in the viewer.
        compose.onNodeWithContentDescription("New note").performClick()
        compose.onNode(hasSetTextAction()).performTextInput("groceries\nmilk")
        compose.onNodeWithContentDescription("Save").performClick()
        compose.waitForText("OK")
        compose.onNodeWithText("OK").performClick()
        compose.onNodeWithText("groceries\nmilk").assertExists()
        // The first note viewed tells, once, that a double tap edits it.
        waitFor { runBlocking { vm.preferences.dataStore.data.first()[ResetPendingKey.key] } == false }
        assertTrue(ShadowToast.showedToast("Double tap the note to edit it"))

        // Back on the list, the note is listed by its title and opens again.
        compose.onNodeWithContentDescription("Back").performClick()
        compose.waitForText("groceries")
        compose.onNodeWithText("groceries").performClick()

        // A double tap edits it; saving shows the new text.
        compose.waitForText("groceries\nmilk")
        edit(vm, "groceries\nmilk")
        compose.onNode(hasSetTextAction()).performTextReplacement("groceries\nmilk and eggs")
        compose.onNodeWithContentDescription("Save").performClick()
        compose.waitForText("groceries\nmilk and eggs")
        // Editing saved over the same note: the list still holds exactly one.
        val id = runBlocking { vm.itemsFlow().first() }.single().id
        assertEquals("groceries\nmilk and eggs", runBlocking { vm.store.load(id, null) }.contents.text)

        // Text typed and left unsaved is kept as a draft when the app stops...
        edit(vm, "groceries\nmilk and eggs")
        compose.onNode(hasSetTextAction()).performTextReplacement("groceries\nbread")
        // CREATED stops the activity, which stores the typed text as a draft.
        scenario.moveToState(Lifecycle.State.CREATED)
        waitFor { runBlocking { vm.store.load(id, null) }.metadata.hasDraft }
        scenario.close()

        // ...and the next start opens it in the editor.
        ActivityScenario.launch(NotepadActivity::class.java).use {
            compose.waitForText("groceries\nbread")
            compose.onNode(hasSetTextAction()).assertExists()
        }
    }
}
