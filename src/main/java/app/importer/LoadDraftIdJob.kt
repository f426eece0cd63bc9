/*
 * Builds a SQLDelight query for the metadataId of rows where hasDraft is 1 and turns it into a
 * flow that runs the query again whenever its listened tables change. Each result is collected on
 * Dispatchers.Default through a DraftIdCollector bound to the repository, so this call stays
 * suspended for as long as the collection runs.
 */
package app.importer

import app.cash.sqldelight.Query
import app.cash.sqldelight.coroutines.asFlow
import app.cash.sqldelight.coroutines.mapToOneOrNull
import app.cash.sqldelight.db.SqlCursor
import app.notes.LambdaDispatcher
import collectors.DraftIdCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class LoadDraftIdJob(
    private val owner: ImportRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = invokeSuspend()

    // Watches the id of the note metadata that has a draft and hands it to the repository
    suspend fun invokeSuspend() {
        val queries = owner.store.database.noteMetadataQueries
        val listeners: Array<String> = queries.draftIdListeners
        @Suppress("UNCHECKED_CAST")
        val mapper = LambdaDispatcher(2) as (SqlCursor) -> Long
        val query = Query(463210129, listeners, queries.driver, "NoteMetadata.sq", "getDraftId",
            "SELECT metadataId FROM NoteMetadata WHERE hasDraft = 1", mapper)
        val queryFlow = query.asFlow()
        val context = Dispatchers.Default
        val collector = DraftIdCollector(2, owner)
        // mapToOneOrNull emits null when no row matches, and fails when more than one row matches.
        queryFlow.mapToOneOrNull(context).collect(collector)
    }
}
