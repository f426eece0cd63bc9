package app.data.flow

import android.app.Application
import app.cash.sqldelight.Query
import app.notes.NotesDatabase
import java.util.Date
import kotlinx.coroutines.runBlocking
import model.NoteDefaults
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NoteStoreTest {
    private val store = NoteStore(NotesDatabase(RuntimeEnvironment.getApplication()))

    @After
    fun close() = store.database.noteMetadataQueries.driver.close()

    private suspend fun save(text: String, millis: Long): Long {
        var id = 0L
        store.saveNote(-1L, text, Date(millis), { id = it })
        return id
    }

    private fun titles(byTitle: Boolean) = store.notes(byTitle).executeAsList().map { it.title }

    @Test
    fun savedNotesListByDateOrTitle() = runBlocking {
        save("beta\nsecond line", 1_000L)
        save("alpha", 2_000L)
        assertEquals(listOf("alpha", "beta"), titles(byTitle = false))
        var changes = 0
        store.notes(byTitle = true).addListener { changes++ }
        save("gamma", 500L)
        assertEquals(listOf("alpha", "beta", "gamma"), titles(byTitle = true))
        assertTrue(changes > 0)
    }

    @Test
    fun opensNoteById() = runBlocking {
        save("other", 1L)
        val id = save("title\nbody", 1_234L)
        val note = store.load(id, null)
        assertEquals("title", note.metadata.title)
        assertEquals(Date(1_234L), note.metadata.date)
        assertEquals("title\nbody", note.contents.text)
    }

    @Test
    fun keepsDraftBesideNote() = runBlocking {
        val id = save("saved text", 1L)
        store.saveNote(id, "saved text", Date(1L), null, "draft text")
        val note = store.load(id, null)
        assertEquals("saved text", note.contents.text)
        assertEquals("draft text", note.contents.draftText)
        assertTrue(note.metadata.hasDraft)
        val queries = store.database.noteMetadataQueries
        val draftIds = Query(463210129, queries.draftIdListeners, queries.driver, "NoteMetadata.sq", "getDraftId",
            "SELECT metadataId FROM NoteMetadata WHERE hasDraft = 1") { it.getLong(0)!! }.executeAsList()
        assertEquals(listOf(id), draftIds)
    }

    @Test
    fun deletesOneNote() = runBlocking {
        val id = save("gone", 1L)
        save("kept", 2L)
        var done = false
        store.deleteNote(id) { done = true }
        assertTrue(done)
        assertEquals(listOf("kept"), titles(byTitle = false))
        assertEquals(NoteDefaults.emptyContent, store.load(id, null).contents)
    }

    @Test
    fun deletesNotesByIds() = runBlocking {
        val a = save("a", 1L)
        save("b", 2L)
        val c = save("c", 3L)
        store.deleteNotes(listOf(a, c), null)
        assertEquals(listOf("b"), titles(byTitle = false))
    }
}
