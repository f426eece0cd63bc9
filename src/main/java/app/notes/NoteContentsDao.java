package app.notes;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.NoteContent;

/**
 * Writes to the NoteContents table. Every write goes through the driver and then notifies the
 * table's listeners through j.
 */
public final class NoteContentsDao extends C2.h {
    public final NotesDatabase database;
    public final P2.i_2 sqlDriver;
    public final CopyOnWriteArrayList insertObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList updateObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList deleteObservers = new CopyOnWriteArrayList();

    public NoteContentsDao(NotesDatabase notesDatabase, P2.i_2 driver) {
        Intrinsics.checkNotNullParameter(notesDatabase, "database");
        super(driver);
        this.database = notesDatabase;
        this.sqlDriver = driver;
    }

    /**
     * Builds one placeholder per id. An empty collection yields "IN ()", so callers should pass at
     * least one id.
     */
    public final void deleteByIds(Collection contentIds) {
        String sql = "DELETE FROM NoteContents WHERE contentsId IN " + C2.h.b(contentIds.size());
        contentIds.size();
        this.sqlDriver.b(null, sql, new IdsBinder(1, contentIds));
        // Notification happens only after the statement has run, so listeners see the rows already
        // deleted.
        j(1881321137, new NoteContentsTablesProvider(this, 0));
    }

    public final void insertContents(final NoteContent note_contents) {
        // INSERT OR REPLACE: a row that clashes with an existing key overwrites it instead of
        // failing. The same number identifies the statement to the driver and to the notification.
        this.sqlDriver.b(224588431, "INSERT OR REPLACE INTO NoteContents(text, draftText) VALUES (?, ?)", new NoteContentsBinder(note_contents, 1));
        j(224588431, new NoteContentsTablesProvider(this, 2));
    }
}
