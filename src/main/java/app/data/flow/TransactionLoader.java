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
    public final long timestampMillis;

    public TransactionLoader(NotesDatabase noteDb, long timestampMillis) {
        this.database = noteDb;
        this.timestampMillis = timestampMillis;
    }

    /**
     * Resolves one note in three chained lookups: metadata by timestamp, then revision by metadata
     * id, then content by revision content id.
     */
    @Override
    public final Object invoke(Object obj) {
        TransactionWithReturn receiver = (TransactionWithReturn) obj;
        Intrinsics.checkNotNullParameter(receiver, "$this$transactionWithResult");
        NotesDatabase noteDb = database;
        NoteMetadataDao dao = noteDb.noteMetadataDao;
        dao.getClass();
        NoteMetadata noteMetadata = (NoteMetadata) CollectionsKt.firstOrNull(new ByIdQuery(dao, timestampMillis, new NoteMetadataMapper(new NoteMetadataFactory(2), dao, 4)).execute());
        // A missing row at any step falls back to the shared empty default, so later lookups run
        // against the default's ids and never throw.
        if (noteMetadata == null) {
            noteMetadata = NoteDefaults.emptyMetadata;
        }
        NoteRevisionDao queries = noteDb.queries;
        queries.getClass();
        RevisionRowMapper noteRevMapper = new RevisionRowMapper(new RevisionRowFactory(0), 0);
        NoteRevision noteRev = (NoteRevision) CollectionsKt.firstOrNull(new ByIdQuery(queries, noteMetadata.id, noteRevMapper).execute());
        if (noteRev == null) {
            noteRev = NoteDefaults.emptyRevision;
        }
        NoteContentsDao contentsDao = noteDb.contentsDao;
        contentsDao.getClass();
        NoteContent noteContent = (NoteContent) CollectionsKt.firstOrNull(new ByIdQuery(contentsDao, noteRev.contentId, new ContentRowMapper(new ContentRowFactory(1), 0)).execute());
        if (noteContent == null) {
            noteContent = NoteDefaults.emptyContent;
        }
        // The revision is only used to find the content id; the returned Note holds metadata and
        // content alone.
        return new Note(noteMetadata, noteContent);
    }
}
