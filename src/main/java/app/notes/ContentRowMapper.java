package app.notes;

import app.cash.sqldelight.db.SqlCursor;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Maps one NoteContents row (0 contentsId, 1 text, 2 draftText, which may be null) through the
 * factory. All kinds read the row the same way.
 */
public final class ContentRowMapper implements Function1 {
    public final Function3 factory;
    public final int kind;

    public ContentRowMapper(Function3 factory, int kind) {
        this.factory = factory;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SqlCursor cursor = (SqlCursor) obj;
        // The column indexes follow the SELECT order contentsId, text, draftText. A query listing
        // columns differently would feed the factory wrong values.
        return this.factory.invoke(cursor.getLong(0), cursor.getString(1), cursor.getString(2));
    }
}
