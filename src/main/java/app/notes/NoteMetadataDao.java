package app.notes;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.NoteMetadata;

/**
 * Writes to the NoteMetadata table and owns the listener lists that ObservedTablesProvider
 * combines.
 */
public final class NoteMetadataDao extends C2.h {
    public final NotesDatabase database;
    public final P2.i_2 sqlDriver;
    public final CopyOnWriteArrayList insertObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList updateObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList deleteObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList metadataObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList contentObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList draftObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList titleObservers = new CopyOnWriteArrayList();

    public NoteMetadataDao(NotesDatabase notesDatabase, P2.i_2 driver) {
        Intrinsics.checkNotNullParameter(notesDatabase, "database");
        super(driver);
        this.database = notesDatabase;
        this.sqlDriver = driver;
    }

    /**
     * One placeholder is generated per id. An empty collection gives an empty IN list.
     */
    public final void deleteByIds(Collection metadataIds) {
        String sql = "DELETE FROM NoteMetadata WHERE metadataId IN " + C2.h.b(metadataIds.size());
        metadataIds.size();
        this.sqlDriver.b(null, sql, new IdsBinder(2, metadataIds));
        // Listeners are notified after the delete runs, using the combined lists from kind 1.
        j(517133190, new ObservedTablesProvider(this, 1));
    }

    public final void insertMetadata(final NoteMetadata notemetadata) {
        // The id is not bound, so each row gets its id from the database. A row that conflicts
        // with an existing key is replaced rather than rejected.
        this.sqlDriver.b(-1141130140, "INSERT OR REPLACE INTO NoteMetadata(title, date, hasDraft) VALUES (?, ?, ?)", new NoteMetadataBinder(notemetadata, this, 0));
        j(-1141130140, new ObservedTablesProvider(this, 2));
    }
}
