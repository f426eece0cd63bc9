/*
 * Writes the NoteMetadata table. insertMetadata binds title, date and draft flag without an id,
 * replaceMetadata also binds the id, and deleteByIds removes a set of ids. Each write runs one
 * statement through the driver and then calls notifyQueries with an ObservedTablesProvider, whose
 * listener list and table name decide who is told.
 */
package app.notes;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.NoteMetadata;

public final class NoteMetadataDao extends TransacterImpl {
    public final NotesDatabase database;
    public final SqlDriver sqlDriver;
    /**
     * Seven listener lists. ObservedTablesProvider joins all of them except titleObservers,
     * reading them through database.noteMetadataDao.
     */
    public final CopyOnWriteArrayList insertObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList updateObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList deleteObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList metadataObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList contentObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList draftObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList titleObservers = new CopyOnWriteArrayList();

    public NoteMetadataDao(NotesDatabase notesDatabase, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(notesDatabase, "database");
        this.database = notesDatabase;
        this.sqlDriver = driver;
    }

    public final void deleteByIds(Collection metadataIds) {
        // createArguments gives one placeholder per id, so the text depends on the collection
        // size. That is why it runs with a null identifier and is not cached.
        String sql = "DELETE FROM NoteMetadata WHERE metadataId IN " + createArguments(metadataIds.size());
        metadataIds.size();
        this.sqlDriver.execute(null, sql, metadataIds.size(), new IdsBinder(2, metadataIds));
        notifyQueries(517133190, new ObservedTablesProvider(this, 1));
    }

    public final void insertMetadata(final NoteMetadata metadata) {
        // Its identifier differs by one from replaceMetadata's, so the driver caches the two
        // statements apart.
        this.sqlDriver.execute(-1141130140, "INSERT OR REPLACE INTO NoteMetadata(title, date, hasDraft) VALUES (?, ?, ?)", 3, new NoteMetadataBinder(metadata, this, 0));
        notifyQueries(-1141130140, new ObservedTablesProvider(this, 2));
    }

    /**
     * Rewrites the row of an existing note under its own id (the binder's id-first kind).
     */
    public final void replaceMetadata(final NoteMetadata metadata) {
        this.sqlDriver.execute(-1141130141, "INSERT OR REPLACE INTO NoteMetadata(metadataId, title, date, hasDraft) VALUES (?, ?, ?, ?)", 4, new NoteMetadataBinder(metadata, this, 1));
        notifyQueries(-1141130141, new ObservedTablesProvider(this, 3));
    }
}
