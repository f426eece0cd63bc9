/*
 * Gathers the ids whose selection flag is true, keeping the selection's iteration order, and asks
 * the store to delete them along with a SelectedNotesTask holding those ids and the callback.
 */
package app.importer

import actions.SelectedNotesTask
import java.util.LinkedHashMap

class CollectEnabledJob(
    private val owner: ImportRepository,
    private val callback: (Set<Long>) -> Unit
) {
    suspend fun invokeSuspend() {
        val selection = owner.selection.value
        val enabled = LinkedHashMap<Long, Boolean>()
        for (entry in selection.entries) {
            // A value that is not a Boolean makes this cast throw.
            if (entry.value as Boolean) {
                enabled[entry.key] = entry.value
            }
        }
        val enabledKeys = enabled.keys
        val ids = enabledKeys.toList()
        val task = SelectedNotesTask(owner, enabledKeys, callback, null, 1)
        owner.store.deleteNotes(ids, task)
    }
}
