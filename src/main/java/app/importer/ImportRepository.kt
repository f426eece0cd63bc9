package app.importer

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToList
import app.data.flow.NoteStore
import app.data.flow.RequestRepository
import app.export.ComposableLambdaHolder
import app.export.ContextProvider
import app.export.ExportRequest
import app.export.ExportSession
import app.export.ExportWriter
import app.keys.FilenameFormatKey
import app.results.CountHandler
import app.ui.FinishAction
import com.ralvevan.notepad.android.R
import java.io.InputStream
import java.io.OutputStream
import kotlinx.coroutines.flow.first
import app.export.OrderedCache
import app.export.ToastPresenter
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.DraftState
import model.NoteMetadata

/**
 * The view model both activities share: the notes store, the settings store, the key shortcuts
 * the screens register and the state of the open note.
 */
class ImportRepository(
    @JvmField val context: Context,
    @JvmField val store: NoteStore,
    @JvmField val preferences: ComposableLambdaHolder,
    @JvmField val keyShortcuts: OrderedCache,
    @JvmField val toastPresenter: ToastPresenter,
    @JvmField val session: ExportSession
) : ViewModel() {
    /** The settings, each read as a state flow over the settings store. */
    @JvmField val requests = RequestRepository(preferences.dataStore, viewModelScope, ContextProvider(context))

    /** The open note's draft: its metadata and the text typed so far; a new, empty note at first. */
    @JvmField val state = MutableStateFlow<Any>(DraftState(NoteMetadata(0L, "", Date(), false), ""))

    /** The open note as last saved: its metadata and saved text ([state] holds the text typed since). */
    @JvmField val savedState = MutableStateFlow<Any>(DraftState(NoteMetadata(0L, "", Date(), false), ""))

    /** The text in the editor. */
    @JvmField val editorState = MutableStateFlow("")

    /** The id of a note that has a draft, found at start, for the screen to open. */
    @JvmField val draftNoteId = MutableStateFlow<Long?>(null)

    /** True while the open note is being edited; the draft job then leaves the note alone. */
    @JvmField var editing = false

    /** The job that watches for a note with a draft. */
    @JvmField var loadJob: Job? = null

    /**
     * Jobs run in viewModelScope, so they are cancelled when the view model is cleared.
     */
    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = task)

    /** The Ctrl shortcuts of the shown screen, by key code; the activity runs them. */
    fun setShortcuts(vararg shortcuts: Pair<Int, () -> Any?>) {
        // Clearing first keeps the previous screen's shortcuts from staying active. A key given
        // twice keeps its last action.
        keyShortcuts.entries.clear()
        for ((keyCode, action) in shortcuts) keyShortcuts.entries[keyCode] = action
    }

    /**
     * The notes, newest first or by title as the sort setting says; one flow, as the screen asks for
     * it at each composition.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    private val items = requests.loadSortSetting().flatMapLatest { store.notes(it == "name").asFlow().mapToList(Dispatchers.IO) }

    fun itemsFlow(): Flow<List<NoteMetadata>> = items

    /** Opens note [id] (a new, empty note when null) as the current state. */
    fun open(id: Long?) {
        launchTask {
            val note = if (id == null) null else store.load(id, null)
            // The open state prefers the draft text, so unsaved typing comes back. savedState
            // keeps the text as it was saved.
            state.value = if (note == null) DraftState(NoteMetadata(0L, "", Date(), false), "")
            else DraftState(note.metadata, note.contents.draftText ?: note.contents.text)
            // A missing or new note has nothing saved, so both states start the same.
            savedState.value = if (note == null) state.value else DraftState(note.metadata, note.contents.text)
            editorState.value = (state.value as DraftState).text
        }
    }

    /** The text typed into the open note. */
    fun setText(text: String) {
        val current = state.value as DraftState
        // The metadata is kept; only the text changes.
        state.value = DraftState(current.metadata, text)
        editorState.value = text
    }

    /** Saves [text] as note [id] (a new note when id <= 0), tells it was saved and hands the saved id to [callback]. */
    fun saveEntry(id: Long, text: String, callback: ((Long) -> Unit)?) {
        launchTask {
            SyncNoteJob(id, text, { savedId ->
                onSaved(savedId)
                // This runs after onSaved, so savedState takes the metadata under the saved id.
                savedState.value = DraftState((state.value as DraftState).metadata, text)
                callback?.invoke(savedId)
            }, this@ImportRepository).invokeSuspend()
        }
    }

    /** The open note now has the id it was saved under. */
    fun onSaved(id: Long) {
        val current = state.value as DraftState
        val metadata = current.metadata
        // The title is taken again from the first line, the date is kept and the draft mark is
        // cleared.
        state.value = DraftState(NoteMetadata(id, current.text.substringBefore('\n'), metadata.date, false), current.text)
    }

    /** The date a file name holds in the export format (yyyy-MM-dd-HH-mm), or null. */
    fun parseDate(name: String): Date? {
        // Only the first run of the pattern in the name is used. A name without one gives null.
        val match = Regex("\\d{4}-\\d{2}-\\d{2}-\\d{2}-\\d{2}").find(name) ?: return null
        return try {
            SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.getDefault()).parse(match.value)
        } catch (e: ParseException) {
            null
        }
    }

    /** The export file-name format the settings hold. */
    private suspend fun nameFormat() =
        requests.toFilenameFormat(preferences.dataStore.data.first()[FilenameFormatKey.key] ?: FilenameFormatKey.defaultValue)

    /** Exports the open note into a text file the user creates in the picker. */
    fun exportNote() = launchTask {
        val draft = state.value as DraftState
        ExportNoteJob(draft.text, nameFormat(), draft.metadata, this@ImportRepository).invokeSuspend()
    }

    /** Runs [task], a job on the note whose text is [text]. */
    suspend fun runForNote(text: String, task: suspend () -> Unit) = task()

    /** Exports the notes [ids], one file each, into a folder the user picks. */
    fun exportNotes(ids: List<Long>) = launchTask {
        // Every note's metadata is loaded before the folder picker opens.
        val items = ids.map { store.load(it, null).metadata }
        val write = StreamConsumer { item, out ->
            launchTask { writeText(out as OutputStream, store.load((item as NoteMetadata).id, null).contents.text) }
        }
        session.fileChooser.openChooseDirectoryDialog(ExportRequest(session, ImportCallback {}, items, nameFormat(), write, FinishAction {}))
    }

    /** Imports the text files the user picks, each as a new note. */
    fun importNotes() {
        val read = StreamConsumer { stream, name ->
            launchTask { StreamParser(stream as InputStream, this@ImportRepository, name as String).parse() }
        }
        // The toast is shown only when at least one file was read.
        val loaded = CountHandler { count -> if (count > 0) launchTask { toastPresenter.showToast(R.string.loaded) } }
        session.fileChooser.openChooseFileDialog(ExportWriter(session, loaded, read))
    }

    private fun writeText(out: OutputStream, text: String) {
        // The write runs on the IO dispatcher, and use closes the stream even when it fails.
        launchTask { withContext(Dispatchers.IO) { out.use { it.write(text.toByteArray()) } } }
    }

    /** The notes selected on the list, by id (a note stays in the map, false, once unselected). */
    @JvmField val selection = MutableStateFlow<Map<Long, Boolean>>(emptyMap())

    /** The notes the list shows, by id: all of them, or those a search matches. */
    @JvmField val shownNotes = MutableStateFlow<Map<Long, NoteMetadata>>(emptyMap())

    fun selectionFlow(): StateFlow<Map<Long, Boolean>> = selection

    fun shownNotesFlow(): StateFlow<Map<Long, NoteMetadata>> = shownNotes

    /** The list shows all of [items]. */
    fun refreshItems(items: List<*>) {
        // If an id appears twice, its last note is kept.
        shownNotes.value = items.map { it as NoteMetadata }.associateBy { it.id }
    }

    /** The list shows those of [items] whose title or text holds [query], ignoring case. */
    fun filterItems(items: List<*>, query: String) = launchTask {
        // The title is tested first, so a note's text is loaded only when its title does not
        // match. An empty query matches every note.
        val matches = items.filter {
            val metadata = it as NoteMetadata
            metadata.title.contains(query, true) || store.load(metadata.id, null).contents.text.contains(query, true)
        }
        shownNotes.value = matches.map { it as NoteMetadata }.associateBy { it.id }
    }

    /** Selects note [id] on the list, or unselects it. */
    fun toggleSelected(id: Long) {
        // Selecting adds the id with true, and unselecting removes the id from the map.
        selection.value = if (selection.value[id] == true) selection.value - id else selection.value + (id to true)
    }

    /** Selects all of [items]. */
    fun selectAll(items: List<*>) {
        // The whole selection is replaced, so notes not in items become unselected.
        selection.value = items.associate { (it as NoteMetadata).id to true }
    }

    /** Deletes the selected notes, clears the selection and hands their ids to [callback]. */
    fun deleteNotes(callback: (Set<Long>) -> Unit) = launchTask { CollectEnabledJob(this@ImportRepository, callback).invokeSuspend() }

    /** Deletes note [id], then runs [action]. */
    fun deleteNote(id: Long, action: () -> Unit) = launchTask { RunQueryJob(this@ImportRepository, id, action).invokeSuspend() }

    /** Runs [action], or shows message [resId] instead when [empty] (there is nothing to act on). */
    fun runUnlessEmpty(resId: Int, action: () -> Any?, empty: Boolean) {
        // When empty is true, the action never runs and only the message is shown.
        if (empty) launchTask { toastPresenter.showToast(resId) } else action()
    }

    /** Offers [text] to the apps that take shared text. */
    fun share(text: String) {
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The flag lets startActivity run from a context that is not an activity.
        context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** The first-start hint of the list (or, with [view], of the viewer) has been shown. */
    fun hintShown(view: Boolean): Job = launchTask { if (view) CountDraftsJob(this@ImportRepository).invokeSuspend() else CountNotesJob(this@ImportRepository).invokeSuspend() }
}
