package app.notes;

import java.util.Date;

import app.cash.sqldelight.db.SqlPreparedStatement;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import model.NoteMetadata;

/**
 * Binds a NoteMetadata's fields to a prepared statement. Kind 0 binds insert parameters from 1,
 * without the id; any other kind binds the id first, then the same fields one position later.
 */
public final class NoteMetadataBinder implements Function1 {
    public final NoteMetadataDao dao;
    public final int kind;
    public final NoteMetadata metadata;

    public NoteMetadataBinder(NoteMetadata noteMetadata, NoteMetadataDao noteMetadataDao, int kind) {
        this.kind = kind;
        this.metadata = noteMetadata;
        this.dao = noteMetadataDao;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // SQLDelight 2 numbers parameters from 0, one less than the positions named below.
                SqlPreparedStatement execute = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(execute, "$this$execute");
                NoteMetadata noteMetadata = this.metadata;
                execute.bindString(0, noteMetadata.title);
                this.dao.database.noteMetadataAdapter.getClass();
                Date date = noteMetadata.date;
                Intrinsics.checkNotNullParameter(date, "value");
                // Dates are stored as epoch milliseconds, matching how the mapper reads column 2.
                execute.bindLong(1, Long.valueOf(date.getTime()));
                // Stores the flag as 1 or 0, the only values the mapper reads back, with 1 meaning
                // true.
                execute.bindLong(2, Long.valueOf(noteMetadata.hasDraft ? 1L : 0L));
                return Unit.INSTANCE;
            default:
                SqlPreparedStatement execute2 = (SqlPreparedStatement) obj;
                Intrinsics.checkNotNullParameter(execute2, "$this$execute");
                NoteMetadata noteMetadata2 = this.metadata;
                // Here the id takes position 1, so the statement must list id before title, date
                // and hasDraft.
                execute2.bindLong(0, Long.valueOf(noteMetadata2.id));
                execute2.bindString(1, noteMetadata2.title);
                this.dao.database.noteMetadataAdapter.getClass();
                Date date2 = noteMetadata2.date;
                Intrinsics.checkNotNullParameter(date2, "value");
                execute2.bindLong(2, Long.valueOf(date2.getTime()));
                execute2.bindLong(3, Long.valueOf(noteMetadata2.hasDraft ? 1L : 0L));
                return Unit.INSTANCE;
        }
    }
}
