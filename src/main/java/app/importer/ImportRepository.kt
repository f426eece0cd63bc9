package app.importer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.export.ComposableLambdaHolder
import app.export.OrderedCache
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import model.DraftState
import model.NoteMetadata
import java.util.Date
import app.data.flow.NoteStore
import app.data.flow.RequestRepository
import app.export.ContextProvider

/**
 * The view model both activities share: the notes store, the settings store, the key shortcuts
 * the screens register and the state of the open note.
 */
class ImportRepository(
    @JvmField val context: Context,
    @JvmField val store: NoteStore,
    @JvmField val preferences: ComposableLambdaHolder,
    @JvmField val keyShortcuts: OrderedCache
) : ViewModel() {
    /** The open note's draft: its metadata and the text typed so far; a new, empty note at first. */
    @JvmField val state = MutableStateFlow<Any>(DraftState(NoteMetadata(0L, "", Date(), false), ""))

    /** Set while a save must not run, e.g. after the note was discarded. */
    var suppressSave = false

    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = task)

    /** The settings, each as state on this view model's scope. */
    @JvmField val requests = RequestRepository(preferences, viewModelScope, ContextProvider(context))

    /** Stores [text] as a new note, then runs [onSaved]. */
    fun saveText(text: String, onSaved: () -> Unit) = launchTask {
        store.saveNote(0L, text)
        onSaved()
    }
}
