/*
 * Binds the fields of one NoteMetadata to a prepared statement's parameters for NoteMetadataDao's
 * writes. Kind 0 binds title, date and draft flag for the insert without an id. Any other kind
 * binds the id first and then the same three, for the four-parameter replace. The order of the
 * binds must follow the column list in the dao's SQL.
 */
package app.notes;

import java.util.Date;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.NoteMetadata;

public final class NoteMetadataBinder implements Function1 {
    /**
     * Used only to reach the database's metadata adapter.
     */
    public final NoteMetadataDao dao;
    public final int kind;
    public final NoteMetadata metadata;

    public NoteMetadataBinder(NoteMetadata metadata, NoteMetadataDao dao, int kind) {
        this.kind = kind;
        this.metadata = metadata;
        this.dao = dao;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // SQLDelight 2 numbers parameters from 0, one less than the positions named below.
                SqlPreparedStatement statement = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement, "$this$execute");
                NoteMetadata noteMetadata = this.metadata;
                statement.bindString(0, noteMetadata.title);
                this.dao.database.noteMetadataAdapter.getClass();
                Date date = noteMetadata.date;
                Intrinsics.checkNotNullParameter(date, "value");
                // The date is stored as milliseconds since the epoch, which NoteMetadataMapper
                // turns back into a Date.
                statement.bindLong(1, Long.valueOf(date.getTime()));
                // The flag is stored as 1 or 0, and the mapper reads back true only for 1.
                statement.bindLong(2, Long.valueOf(noteMetadata.hasDraft ? 1L : 0L));
                return Unit.INSTANCE;
            default:
                SqlPreparedStatement statement2 = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(statement2, "$this$execute");
                NoteMetadata noteMetadata2 = this.metadata;
                // Binding the id first makes INSERT OR REPLACE overwrite the row with that id.
                statement2.bindLong(0, Long.valueOf(noteMetadata2.id));
                statement2.bindString(1, noteMetadata2.title);
                this.dao.database.noteMetadataAdapter.getClass();
                Date date2 = noteMetadata2.date;
                Intrinsics.checkNotNullParameter(date2, "value");
                statement2.bindLong(2, Long.valueOf(date2.getTime()));
                statement2.bindLong(3, Long.valueOf(noteMetadata2.hasDraft ? 1L : 0L));
                return Unit.INSTANCE;
        }
    }
}
