package app.importer

import app.saveNew
import app.waitFor
import android.os.Looper
import com.ralvevan.notepad.android.NotepadActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import model.DraftState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImportRepositoryTest {
    /**
     * JUnit makes a new instance for each test, so each test drives its own activity, created and
     * resumed here.
     */
    private val controller = Robolectric.buildActivity(NotepadActivity::class.java).setup()
    private val vm = controller.get().viewModel.value as ImportRepository

    @After
    fun stopKoin() {
        // The activity is taken down before Koin stops. Koin's global context is stopped so that
        // the next test's activity can start it again.
        controller.pause().stop().destroy()
        GlobalContext.stopKoin()
    }


    @Test
    fun savesListsAndOpensNotes() {
        val id = vm.saveNew("groceries\nmilk")
        vm.saveNew("todo")
        assertTrue(ShadowToast.showedToast("Saved"))
        assertEquals(listOf("todo", "groceries"), runBlocking { vm.itemsFlow().first() }.map { it.title })
        vm.open(id)
        // The note loads asynchronously; the state is read only once it holds the text.
        waitFor { (vm.state.value as DraftState).text() == "groceries\nmilk" }
        assertEquals("groceries\nmilk", (vm.state.value as DraftState).text())
    }

    @Test
    fun keepsTheEditedTextAsADraftOnStopAndFindsItAgain() {
        val id = vm.saveNew("saved text")
        vm.open(id)
        waitFor { (vm.state.value as DraftState).text() == "saved text" }
        vm.editing = true
        vm.setText("unsaved text")
        // Stopping keeps the unsaved text as a draft beside the saved text and does not replace
        // it.
        controller.pause().stop()
        waitFor { runBlocking { vm.store.load(id, null) }.metadata.hasDraft }
        val note = runBlocking { vm.store.load(id, null) }
        assertEquals("saved text", note.contents.text)
        assertEquals("unsaved text", note.contents.draftText)

        // The draft lookup is run by hand. It is cancelled once it has found the note with the
        // draft.
        vm.loadJob = vm.launchTask { LoadDraftIdJob(vm, null).invoke(this) }
        waitFor { vm.draftNoteId.value == id }
        vm.loadJob?.cancel()
        assertTrue(vm.draftNoteId.value == id)
    }

    @Test
    fun aNoteEmptiedOutsideTheEditorIsDeletedAtTheNextStart() {
        val id = vm.saveNew("soon empty")
        vm.open(id)
        waitFor { (vm.state.value as DraftState).text() == "soon empty" }
        vm.setText("")
        // The text is emptied without editing being set. The next start removes the note.
        controller.pause().stop().start()
        waitFor { runBlocking { vm.itemsFlow().first() }.isEmpty() }
        assertTrue(runBlocking { vm.itemsFlow().first() }.isEmpty())
    }
}
