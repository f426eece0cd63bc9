package collectors

import app.importer.ImportRepository
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands each id the draft query emits to the view model, whose screen opens that note; 0 when no
 * note has a draft (the screen then starts on the list).
 */
class DraftIdCollector(
    private val kind: Int,
    private val owner: ImportRepository
) : FlowCollector<Long?> {
    /**
     * A null id (no note with a draft) becomes 0, which the screen reads as "open the list".
     */
    override suspend fun emit(value: Long?) {
        owner.draftNoteId.value = value ?: 0L
    }
}
