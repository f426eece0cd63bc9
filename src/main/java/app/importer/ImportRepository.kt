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
import repository.NotesRepository

/**
 * The view model both activities share: the notes store, the settings store, the key shortcuts
 * the screens register and the state of the open note.
 */
class ImportRepository(
    @JvmField val context: Context,
    @JvmField val store: NotesRepository,
    @JvmField val preferences: ComposableLambdaHolder,
    @JvmField val keyShortcuts: OrderedCache
) : ViewModel() {
    val state = MutableStateFlow<Any?>(null)

    /** Set while a save must not run, e.g. after the note was discarded. */
    var suppressSave = false

    fun launchTask(task: suspend CoroutineScope.() -> Unit): Job = viewModelScope.launch(block = task)
}
