package app.importer

import I.U_2
import collectors.DraftIdCollector
import db.MetadataMapper
import s3.I_2
import java.util.concurrent.CopyOnWriteArrayList

class LoadDraftIdJob(
    private val owner: ImportRepository
) {
    // Watches the id of the note metadata that has a draft and hands it to the repository
    suspend fun invokeSuspend() {
        val queries = owner.store.database.noteMetadataQueries
        val listeners: CopyOnWriteArrayList<Any> = queries.draftIdListeners
        // Mapper turns each result row into the draft's metadata id.
        val mapper = MetadataMapper(2)
        val query = a.a_2.i(463210129, listeners, queries.driver, "NoteMetadata.sq", "getDraftId",
            "SELECT metadataId FROM NoteMetadata WHERE hasDraft = 1", mapper)
        // Query results are exposed as a flow so changes re-emit the id.
        val queryFlow = v3.f_2(S2.b_2(query, null))
        val context = I_2.a
        // Collector passes each emitted id to the repository.
        val collector = DraftIdCollector(2, owner)
        val adapter = W1.l_2(collector, 1)
        // Collection suspends here for as long as the flow keeps emitting.
        queryFlow.b(U_2(adapter, 3, context))
    }
}
