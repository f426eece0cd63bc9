package app.importer

import actions.SelectedNotesTask
import callbacks.SelectionCallback
import java.util.LinkedHashMap

class CollectEnabledJob(
    private val owner: ImportRepository,
    private val callback: SelectionCallback
) {
    suspend fun invokeSuspend() {
        val checked = owner.checkedItems
        // LinkedHashMap keeps the enabled keys in their original check order.
        val map = LinkedHashMap<Any, Any>()
        // Keeps only entries whose value is true; values must be Booleans or the cast fails.
        for (entry in checked.entries) {
            if (entry.value as Boolean) {
                map[entry.key] = entry.value
            }
        }
        val enabledKeys = map.keys
        val ids = Z2.m_2.p0(enabledKeys)
        // Task receives the same enabled keys the ids were built from.
        val task = SelectedNotesTask(owner, enabledKeys, callback, null, 1)
        owner.store.withNotes(ids, task)
    }
}
