/*
 * Deletes the note with the given id through the repository's store, handing it a NoteActionTask
 * that carries the action.
 */
package app.importer

import actions.NoteActionTask
import app.data.flow.NoteStore

class RunQueryJob(
    private val owner: ImportRepository,
    private val id: Long,
    private val action: () -> Unit
) {
    suspend fun invokeSuspend() {
        val store: NoteStore = owner.store
        val task = NoteActionTask(owner, action, null, 1)
        store.deleteNote(id, task)
    }
}
