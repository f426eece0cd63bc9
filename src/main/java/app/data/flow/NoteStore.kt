package app.data.flow

import app.cash.sqldelight.Query
import app.notes.ByIdQuery
import app.notes.ByIdsQuery
import app.notes.NoteMetadataFactory
import app.notes.NoteMetadataMapper
import app.notes.NotesDatabase
import app.notes.RevisionRowFactory
import app.notes.RevisionRowMapper
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.Note
import model.NoteContent
import model.NoteMetadata
import model.NoteRevision

/**
 * The notes repository (registered in Koin, the view model's `store`): saves, lists, opens and
 * deletes notes in [database], on the IO dispatcher, each write in one transaction.
 */
class NoteStore(@JvmField val database: NotesDatabase) {

    /** The notes' metadata, newest first, or by title when [byTitle]; a Query, so it can be watched too. */
    fun notes(byTitle: Boolean): Query<NoteMetadata> {
        // Title order ignores case, and notes with equal titles come newest first.
        val mapper = NoteMetadataMapper(NoteMetadataFactory(0), database.noteMetadataDao, 0)
        val sql = "SELECT metadataId, title, date, hasDraft FROM NoteMetadata ORDER BY " +
            if (byTitle) "title COLLATE NOCASE, date DESC" else "date DESC"
        // Each order has its own query id, 0 for date and 1 for title. The query is built on the
        // metadata queries' listeners, so writes to those tables notify a watched flow.
        return Query(if (byTitle) 1 else 0, database.noteMetadataQueries.draftIdListeners, database.noteMetadataQueries.driver,
            "NoteMetadata.sq", if (byTitle) "getAllByTitle" else "getAllByDate", sql) { mapper.invoke(it) as NoteMetadata }
    }

    /** Opens note [id] (the empty defaults when it is missing) and hands it to [task] if one is given. */
    suspend fun load(id: Long, task: (suspend (Note) -> Unit)?): Note {
        val note = withContext(Dispatchers.IO) {
            // The read runs in one transaction on the IO dispatcher.
            database.transactionWithResult(false) { TransactionLoader(database, id).invoke(this) as Note }
        }
        // The task runs after the transaction has ended, back on the caller's dispatcher.
        task?.invoke(note)
        return note
    }

    /** Writes one note: over its old rows when metadata.id > 0, else as a new note. Returns its id. */
    suspend fun save(metadata: NoteMetadata, content: NoteContent): Long = withContext(Dispatchers.IO) {
        database.transactionWithResult(false) {
            val db = database
            // An id above 0 rewrites the note: its metadata is replaced and the contents row its
            // old link points at is deleted. The new contents are inserted below.
            val metadataId = if (metadata.id > 0) {
                db.noteMetadataDao.replaceMetadata(metadata)
                val old = ByIdQuery(db.revisionDao, metadata.id, RevisionRowMapper(RevisionRowFactory(0), 0)).execute()
                if (old.isNotEmpty()) db.contentsDao.deleteByIds(listOf((old[0] as NoteRevision).contentId))
                metadata.id
            } else {
                db.noteMetadataDao.insertMetadata(metadata)
                // This must follow insertMetadata directly, since lastInsertId gives the id of the
                // row inserted last.
                db.lastInsertId()
            }
            db.contentsDao.insertContents(content)
            // Here lastInsertId is the new contents row's id, so nothing may be inserted between
            // these two lines.
            db.revisionDao.insertRevision(metadataId, db.lastInsertId())
            metadataId
        }
    }

    /**
     * Saves [text] as note [id] (a new note when id <= 0), titled by its first line and dated
     * [date] or now; a [draftText] is kept beside the text and marks the note as having a draft.
     * [onSuccess] gets the note's id.
     */
    suspend fun saveNote(
        id: Long,
        text: String,
        date: Date? = null,
        onSuccess: (suspend (Long) -> Unit)? = null,
        draftText: String? = null
    ) {
        // The title is the text up to the first line break, or the whole text when it has none.
        // For example, "Shopping\nmilk" is titled "Shopping".
        val metadata = NoteMetadata(id, text.substringBefore('\n'), date ?: Date(), draftText != null)
        val newId = save(metadata, NoteContent(-1L, text, draftText))
        onSuccess?.invoke(newId)
    }

    /** Deletes note [id] (its metadata, link and contents), then runs [onSuccess]. */
    suspend fun deleteNote(id: Long, onSuccess: (suspend () -> Unit)?) = deleteNotes(listOf(id), onSuccess)

    /** Deletes the notes [ids] (their metadata, links and contents), then runs [onSuccess]. */
    suspend fun deleteNotes(ids: List<Long>, onSuccess: (suspend () -> Unit)?) {
        withContext(Dispatchers.IO) {
            database.transaction(false) {
                val db = database
                // The contents ids are read through the links, so this has to run before the links
                // are deleted.
                val links = ByIdsQuery(db.revisionDao, ids, RevisionRowMapper(RevisionRowFactory(1), 1)).execute()
                db.contentsDao.deleteByIds(links.map { (it as NoteRevision).contentId })
                db.revisionDao.deleteByIds(ids)
                db.noteMetadataDao.deleteByIds(ids)
            }
        }
        // This runs only after the transaction has committed, outside the IO dispatcher.
        onSuccess?.invoke()
    }
}
