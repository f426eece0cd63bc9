package app.notes;

import app.cash.sqldelight.Query;
import app.cash.sqldelight.db.QueryResult;
import app.cash.sqldelight.db.SqlDriver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

import kotlin.jvm.functions.Function1;

/**
 * Selects the rows whose key is one of the given ids, in the table of the DAO passed. Rows come
 * back in the table's order, not the ids' order.
 */
public final class ByIdsQuery extends Query {
    public final SqlDriver driver;
    public final String table;
    public final String sql;
    public final Collection ids;

    public ByIdsQuery(NoteRevisionDao dao, Collection metadataIds, Function1 mapper) {
        this(dao.sqlDriver, "NoteRevision", "SELECT metadataId, contentsId FROM NoteRevision WHERE metadataId IN ", metadataIds, mapper);
    }

    public ByIdsQuery(NoteContentsDao dao, Collection contentsIds, Function1 mapper) {
        this(dao.sqlDriver, "NoteContents", "SELECT contentsId, text, draftText FROM NoteContents WHERE contentsId IN ", contentsIds, mapper);
    }

    /**
     * The SQL is fixed here from the size of ids. For example, three ids give "... IN (?, ?, ?)",
     * so the collection must keep that size afterwards.
     */
    private ByIdsQuery(SqlDriver driver, String table, String select, Collection ids, Function1 mapper) {
        super(mapper);
        this.driver = driver;
        this.table = table;
        // One placeholder per id, as createArguments writes them.
        this.sql = select + "(" + String.join(", ", Collections.nCopies(ids.size(), "?")) + ")";
        this.ids = ids;
    }

    @Override
    public final QueryResult execute(Function1 mapper) {
        // The argument count and the binder both come from ids, so they match the placeholders
        // built in the constructor.
        return this.driver.executeQuery(null, this.sql, mapper, this.ids.size(), new IdsBinder(0, this.ids));
    }

    /**
     * Runs the query and maps every row.
     */
    public final ArrayList execute() {
        return new ArrayList(executeAsList());
    }

    @Override
    public final void addListener(Query.Listener listener) {
        // This is keyed by table name, so a change notified for this table reruns the query even
        // if none of the ids was touched.
        this.driver.addListener(new String[]{this.table}, listener);
    }

    @Override
    public final void removeListener(Query.Listener listener) {
        this.driver.removeListener(new String[]{this.table}, listener);
    }
}
