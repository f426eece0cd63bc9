/*
 * Holds the database, the driver and three listener lists. Each method runs one statement and then
 * calls notifyQueries under that statement's identifier.
 */
package app.notes;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import java.util.Collection;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.internal.Intrinsics;
import model.NoteContent;

/**
 * Writes to the NoteContents table. Every write goes through the driver and then notifies the
 * table's listeners through notifyQueries.
 */
public final class NoteContentsDao extends TransacterImpl {
    public final NotesDatabase database;
    public final SqlDriver sqlDriver;
    /**
     * Copy-on-write lists, so listeners can be added or removed while a notification iterates over
     * them.
     */
    public final CopyOnWriteArrayList insertObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList updateObservers = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList deleteObservers = new CopyOnWriteArrayList();

    public NoteContentsDao(NotesDatabase notesDatabase, SqlDriver driver) {
        super(driver);
        Intrinsics.checkNotNullParameter(notesDatabase, "database");
        this.database = notesDatabase;
        this.sqlDriver = driver;
    }

    public final void deleteByIds(Collection contentIds) {
        // createArguments builds one "?" placeholder per id, so the SQL text changes with the
        // collection size.
        String sql = "DELETE FROM NoteContents WHERE contentsId IN " + createArguments(contentIds.size());
        contentIds.size();
        // A null identifier keeps the driver from caching this statement, whose text varies with
        // the id count.
        this.sqlDriver.execute(null, sql, contentIds.size(), new IdsBinder(1, contentIds));
        notifyQueries(1881321137, new NoteContentsTablesProvider(this, 0));
    }

    public final void insertContents(final NoteContent contents) {
        // INSERT OR REPLACE overwrites any row whose unique key clashes with the new values. The
        // fixed identifier lets the driver reuse the prepared statement and is also the one passed
        // to notifyQueries.
        this.sqlDriver.execute(224588431, "INSERT OR REPLACE INTO NoteContents(text, draftText) VALUES (?, ?)", 2, new NoteContentsBinder(contents, 1));
        notifyQueries(224588431, new NoteContentsTablesProvider(this, 2));
    }
}
