package app.notes;

import app.cash.sqldelight.db.SqlPreparedStatement;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import model.NoteContent;

/**
 * Binds a NoteContent's text and draft text, in that order, for the insert statement.
 */
public final class NoteContentsBinder implements Function1 {
    public final NoteContent contents;
    public final int kind;

    public NoteContentsBinder(NoteContent contents, int kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        SqlPreparedStatement statement = (SqlPreparedStatement) obj;
        // Indexes 0 and 1 must follow the insert's column order, text then draftText. A null
        // draftText binds SQL NULL.
        statement.bindString(0, this.contents.text);
        statement.bindString(1, this.contents.draftText);
        return Unit.INSTANCE;
    }
}
