/*
 * Turns the current row of a SQLDelight cursor into an object by reading four columns and handing
 * them to the stored Function4 factory, so the result is whatever that factory returns. Column 0
 * is read as the id, 1 as the title, 2 as the date in epoch milliseconds and 3 as the draft flag.
 * Every query it serves must select those columns in that order. Kinds 0 to 3 and the default
 * repeat the same code, so a change to the column layout must be made in all five.
 */
package app.notes;

import app.cash.sqldelight.db.SqlCursor;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class NoteMetadataMapper implements Function1 {
    /**
     * Used only to reach the database's metadata adapter; the mapping does not otherwise depend on
     * the dao.
     */
    public final NoteMetadataDao dao;
    /**
     * Called once per row with a Long id, a String title, a Date and a Boolean.
     */
    public final Function4 factory;
    public final int kind;

    public NoteMetadataMapper(Function4 factory, NoteMetadataDao dao, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.dao = dao;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                Object idColumn = cursor.getLong(0);
                // Each checkNotNull throws if its column is SQL NULL, so a row with any null among
                // the four columns aborts the mapping instead of yielding a partial object.
                Intrinsics.checkNotNull(idColumn);
                long id = ((Long) idColumn).longValue();
                Object titleColumn = cursor.getString(1);
                Intrinsics.checkNotNull(titleColumn);
                String title = (String) titleColumn;
                this.dao.database.noteMetadataAdapter.getClass();
                // Read as a Long and wrapped as a Date, undoing the getTime() value the binder
                // stores.
                Object dateColumn = cursor.getLong(2);
                Intrinsics.checkNotNull(dateColumn);
                Date date = new Date(((Number) dateColumn).longValue());
                Object draftColumn = cursor.getLong(3);
                Intrinsics.checkNotNull(draftColumn);
                // Only exactly 1 counts as a draft: 0 gives false, and so does any other value
                // such as 2 or -1.
                boolean hasDraft = ((Long) draftColumn).longValue() == 1;
                return this.factory.invoke(Long.valueOf(id), title, date, Boolean.valueOf(hasDraft));
            // Same column reads and factory call as kind 0.
            case 1:
                SqlCursor cursor2 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                Object idColumn2 = cursor2.getLong(0);
                Intrinsics.checkNotNull(idColumn2);
                long id2 = ((Long) idColumn2).longValue();
                Object titleColumn2 = cursor2.getString(1);
                Intrinsics.checkNotNull(titleColumn2);
                String title2 = (String) titleColumn2;
                this.dao.database.noteMetadataAdapter.getClass();
                Object dateColumn2 = cursor2.getLong(2);
                Intrinsics.checkNotNull(dateColumn2);
                Date date2 = new Date(((Number) dateColumn2).longValue());
                Object draftColumn2 = cursor2.getLong(3);
                Intrinsics.checkNotNull(draftColumn2);
                boolean hasDraft2 = ((Long) draftColumn2).longValue() == 1;
                return this.factory.invoke(Long.valueOf(id2), title2, date2, Boolean.valueOf(hasDraft2));
            case 2:
                SqlCursor cursor3 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor3, "cursor");
                Object idColumn3 = cursor3.getLong(0);
                Intrinsics.checkNotNull(idColumn3);
                long id3 = ((Long) idColumn3).longValue();
                Object titleColumn3 = cursor3.getString(1);
                Intrinsics.checkNotNull(titleColumn3);
                String title3 = (String) titleColumn3;
                this.dao.database.noteMetadataAdapter.getClass();
                Object dateColumn3 = cursor3.getLong(2);
                Intrinsics.checkNotNull(dateColumn3);
                Date date3 = new Date(((Number) dateColumn3).longValue());
                Object draftColumn3 = cursor3.getLong(3);
                Intrinsics.checkNotNull(draftColumn3);
                boolean hasDraft3 = ((Long) draftColumn3).longValue() == 1;
                return this.factory.invoke(Long.valueOf(id3), title3, date3, Boolean.valueOf(hasDraft3));
            case 3:
                SqlCursor cursor4 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor4, "cursor");
                Object idColumn4 = cursor4.getLong(0);
                Intrinsics.checkNotNull(idColumn4);
                long id4 = ((Long) idColumn4).longValue();
                Object titleColumn4 = cursor4.getString(1);
                Intrinsics.checkNotNull(titleColumn4);
                String title4 = (String) titleColumn4;
                this.dao.database.noteMetadataAdapter.getClass();
                Object dateColumn4 = cursor4.getLong(2);
                Intrinsics.checkNotNull(dateColumn4);
                Date date4 = new Date(((Number) dateColumn4).longValue());
                Object draftColumn4 = cursor4.getLong(3);
                Intrinsics.checkNotNull(draftColumn4);
                boolean hasDraft4 = ((Long) draftColumn4).longValue() == 1;
                return this.factory.invoke(Long.valueOf(id4), title4, date4, Boolean.valueOf(hasDraft4));
            // Covers every kind other than 0 to 3, negatives included, with the same mapping.
            default:
                SqlCursor cursor5 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor5, "cursor");
                Object idColumn5 = cursor5.getLong(0);
                Intrinsics.checkNotNull(idColumn5);
                long id5 = ((Long) idColumn5).longValue();
                Object titleColumn5 = cursor5.getString(1);
                Intrinsics.checkNotNull(titleColumn5);
                String title5 = (String) titleColumn5;
                this.dao.database.noteMetadataAdapter.getClass();
                Object dateColumn5 = cursor5.getLong(2);
                Intrinsics.checkNotNull(dateColumn5);
                Date date5 = new Date(((Number) dateColumn5).longValue());
                Object draftColumn5 = cursor5.getLong(3);
                Intrinsics.checkNotNull(draftColumn5);
                boolean hasDraft5 = ((Long) draftColumn5).longValue() == 1;
                // The factory receives the values boxed, so its own unboxing of id and flag cannot
                // hit null here.
                return this.factory.invoke(Long.valueOf(id5), title5, date5, Boolean.valueOf(hasDraft5));
        }
    }
}
