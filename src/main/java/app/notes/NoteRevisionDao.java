package app.notes;

import app.cash.sqldelight.TransacterImpl;
import app.cash.sqldelight.db.SqlDriver;

import java.util.Arrays;
import java.util.Collection;

import kotlin.Unit;

/**
 * Writes to the NoteRevision table, which links a note's metadata row to its contents row.
 */
public final class NoteRevisionDao extends TransacterImpl {
    public final NotesDatabase database;
    public final SqlDriver sqlDriver;

    public NoteRevisionDao(NotesDatabase notesDatabase, SqlDriver driver) {
        super(driver);
        this.database = notesDatabase;
        this.sqlDriver = driver;
    }

    /**
     * Points the note at a contents row; a note that already had one is pointed at the new row.
     */
    public final void insertRevision(long metadataId, long contentsId) {
        // metadataId is NoteRevision's primary key, so INSERT OR REPLACE replaces the note's
        // earlier row. Each note keeps at most one contents link.
        this.sqlDriver.execute(1203746652, "INSERT OR REPLACE INTO NoteRevision(metadataId, contentsId) VALUES (?, ?)", 2, new IdsBinder(3, Arrays.asList(metadataId, contentsId)));
        notifyQueries(1203746652, emit -> { emit.invoke("NoteRevision"); return Unit.INSTANCE; });
    }

    public final void deleteByIds(Collection metadataIds) {
        // The SQL is rebuilt on each call because the placeholder count varies. The null
        // identifier keeps it out of the statement cache.
        String sql = "DELETE FROM NoteRevision WHERE metadataId IN " + createArguments(metadataIds.size());
        this.sqlDriver.execute(null, sql, metadataIds.size(), new IdsBinder(3, metadataIds));
        notifyQueries(1203746653, emit -> { emit.invoke("NoteRevision"); return Unit.INSTANCE; });
    }
}
