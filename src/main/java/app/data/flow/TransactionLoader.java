/*
 * A function run inside a SQLDelight transaction-with-result that loads one note by the id fixed
 * at construction. It looks up metadata, then a revision, then content, each through a ByIdQuery
 * on a different DAO. If a lookup finds nothing, the matching empty default from NoteDefaults
 * stands in and the chain carries on. The result is a Note built from the metadata and the
 * content.
 */
package app.data.flow;

import app.notes.ByIdQuery;
import app.notes.ContentRowFactory;
import app.notes.ContentRowMapper;
import app.notes.NoteContentsDao;
import app.notes.NoteMetadataDao;
import app.notes.NoteMetadataFactory;
import app.notes.NoteMetadataMapper;
import app.notes.NoteRevisionDao;
import app.notes.NotesDatabase;
import app.notes.RevisionRowFactory;
import app.notes.RevisionRowMapper;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.cash.sqldelight.TransactionWithReturn;
import kotlin.jvm.functions.Function1;
import model.Note;
import model.NoteContent;
import model.NoteDefaults;
import model.NoteMetadata;
import model.NoteRevision;

public final class TransactionLoader implements Function1 {
    public final NotesDatabase database;
    public final long id;

    public TransactionLoader(NotesDatabase database, long id) {
        this.database = database;
        this.id = id;
    }

    /**
     * Resolves one note in three chained lookups: metadata by id, then revision by metadata
     * id, then content by revision content id.
     */
    @Override
    public final Object invoke(Object obj) {
        TransactionWithReturn transaction = (TransactionWithReturn) obj;
        // A null transaction fails here, before any query runs.
        Intrinsics.checkNotNullParameter(transaction, "$this$transactionWithResult");
        NotesDatabase database = this.database;
        NoteMetadataDao dao = database.noteMetadataDao;
        dao.getClass();
        NoteMetadata noteMetadata = (NoteMetadata) CollectionsKt.firstOrNull(new ByIdQuery(dao, id, new NoteMetadataMapper(new NoteMetadataFactory(2), dao, 4)).execute());
        // With no metadata row, the empty default's id still keys the revision lookup, so the
        // chain goes on instead of stopping.
        if (noteMetadata == null) {
            noteMetadata = NoteDefaults.emptyMetadata;
        }
        NoteRevisionDao revisionDao = database.revisionDao;
        revisionDao.getClass();
        RevisionRowMapper revisionMapper = new RevisionRowMapper(new RevisionRowFactory(0), 0);
        // The revision query is keyed by the metadata id, not by the id passed in. Only the first
        // returned row is used.
        NoteRevision revision = (NoteRevision) CollectionsKt.firstOrNull(new ByIdQuery(revisionDao, noteMetadata.id, revisionMapper).execute());
        if (revision == null) {
            revision = NoteDefaults.emptyRevision;
        }
        NoteContentsDao contentsDao = database.contentsDao;
        contentsDao.getClass();
        NoteContent noteContent = (NoteContent) CollectionsKt.firstOrNull(new ByIdQuery(contentsDao, revision.contentId, new ContentRowMapper(new ContentRowFactory(1), 0)).execute());
        if (noteContent == null) {
            noteContent = NoteDefaults.emptyContent;
        }
        // The revision only supplies the content id and is not kept in the returned Note.
        return new Note(noteMetadata, noteContent);
    }
}
