package app.importer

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

@RunWith(RobolectricTestRunner::class)
class ImportRepositoryTest {
    private val controller = Robolectric.buildActivity(NotepadActivity::class.java).setup()
    private val vm = controller.get().viewModel.value as ImportRepository

    @After
    fun stopKoin() {
        controller.pause().stop().destroy()
        GlobalContext.stopKoin()
    }

    private fun settle(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
    }

    private fun saveNew(text: String): Long {
        var id = 0L
        vm.saveEntry(0L, text) { id = it }
        settle { id != 0L }
        return id
    }

    @Test
    fun savesListsAndOpensNotes() {
        val id = saveNew("groceries\nmilk")
        saveNew("todo")
        assertEquals(listOf("todo", "groceries"), runBlocking { vm.itemsFlow().first() }.map { it.title })
        vm.open(id)
        settle { (vm.state.value as DraftState).text() == "groceries\nmilk" }
        assertEquals("groceries\nmilk", (vm.state.value as DraftState).text())
    }

    @Test
    fun keepsTheEditedTextAsADraftOnStopAndFindsItAgain() {
        val id = saveNew("saved text")
        vm.open(id)
        settle { (vm.state.value as DraftState).text() == "saved text" }
        vm.editing = true
        vm.setText("unsaved text")
        controller.pause().stop()
        settle { runBlocking { vm.store.load(id, null) }.metadata.hasDraft }
        val note = runBlocking { vm.store.load(id, null) }
        assertEquals("saved text", note.contents.text)
        assertEquals("unsaved text", note.contents.draftText)

        vm.loadJob = vm.launchTask { LoadDraftIdJob(vm, null).invoke(this) }
        settle { vm.pendingItemId.value == id }
        vm.loadJob?.cancel()
        assertTrue(vm.pendingItemId.value == id)
    }

    @Test
    fun aNoteEmptiedOutsideTheEditorIsDeletedAtTheNextStart() {
        val id = saveNew("soon empty")
        vm.open(id)
        settle { (vm.state.value as DraftState).text() == "soon empty" }
        vm.setText("")
        controller.pause().stop().start()
        settle { runBlocking { vm.itemsFlow().first() }.isEmpty() }
        assertTrue(runBlocking { vm.itemsFlow().first() }.isEmpty())
    }
}
