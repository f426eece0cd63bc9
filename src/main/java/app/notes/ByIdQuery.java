package app.notes;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Selects the rows whose key equals one id, in the table of the DAO passed. The mapper reads the
 * columns in the order the SELECT lists them.
 */
public final class ByIdQuery extends Query {
    public final SqlDriver driver;
    public final String table;
    public final String sql;
    public final long id;

    /**
     * The mapper gets metadataId, title, date and hasDraft at column indexes 0 to 3.
     */
    public ByIdQuery(NoteMetadataDao dao, long metadataId, Function1 mapper) {
        this(dao.sqlDriver, "NoteMetadata", "SELECT metadataId, title, date, hasDraft FROM NoteMetadata WHERE metadataId = ?", metadataId, mapper);
    }

    public ByIdQuery(NoteRevisionDao dao, long metadataId, Function1 mapper) {
        this(dao.sqlDriver, "NoteRevision", "SELECT metadataId, contentsId FROM NoteRevision WHERE metadataId = ?", metadataId, mapper);
    }

    public ByIdQuery(NoteContentsDao dao, long contentsId, Function1 mapper) {
        this(dao.sqlDriver, "NoteContents", "SELECT contentsId, text, draftText FROM NoteContents WHERE contentsId = ?", contentsId, mapper);
    }

    private ByIdQuery(SqlDriver driver, String table, String sql, long id, Function1 mapper) {
        super(mapper);
        this.driver = driver;
        this.table = table;
        this.sql = sql;
        this.id = id;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // The single id binds to parameter 0. A null identifier keeps the statement out of the
        // driver's statement cache.
        return this.driver.executeQuery(null, this.sql, mapper, 1, new IdsBinder(0, Collections.singletonList(this.id)));
    }

    /**
     * Runs the query and maps every row.
     */
    public final ArrayList execute() {
        // This copies into a new list, so the caller may change the result without touching the
        // query.
        return new ArrayList(executeAsList());
    }

    @Override
    public final void addListener(Query.Listener listener) {
        // Listeners are keyed by table name. Any notifyQueries naming this table reruns the query,
        // whichever row changed.
        this.driver.addListener(new String[]{this.table}, listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        this.driver.removeListener(new String[]{this.table}, listener);
    }
}
