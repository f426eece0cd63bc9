package app.notes;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Maps one NoteRevision row (0 metadataId, 1 contentsId) through the factory. All kinds read the
 * row the same way.
 */
public final class RevisionRowMapper implements Function1 {
    public final Function2 factory;
    public final int kind;

    public RevisionRowMapper(Function2 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        return this.factory.invoke(cursor.getLong(0), cursor.getLong(1));
    }
}
