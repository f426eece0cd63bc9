package app.notes;

import app.cash.sqldelight.db.SqlCursor;

import java.util.Date;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Maps one cursor row to a value through the given four-argument factory. All kinds read the row
 * the same way.
 */
public final class NoteMetadataMapper implements Function1 {
    public final NoteMetadataDao dao;
    public final Function4 factory;
    public final int kind;

    public NoteMetadataMapper(Function4 factory, NoteMetadataDao noteMetadataDao, int kind) {
        this.kind = kind;
        this.factory = factory;
        this.dao = noteMetadataDao;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                SqlCursor cursor = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor, "cursor");
                // The columns are read as 0 id, 1 title, 2 date, 3 hasDraft. The query must select
                // them in that order, and any null column fails the not-null check.
                Object fc = cursor.getLong(0);
                Intrinsics.checkNotNull(fc);
                long idVal = ((Long) fc).longValue();
                Object fc2 = cursor.getString(1);
                Intrinsics.checkNotNull(fc2);
                String titleVal = (String) fc2;
                // The adapter is only null-checked here; the date is converted right here instead
                // of by the adapter.
                this.dao.database.noteMetadataAdapter.getClass();
                Object fc3 = cursor.getLong(2);
                Intrinsics.checkNotNull(fc3);
                // Column 2 holds epoch milliseconds: 0 maps to 1970-01-01T00:00:00Z.
                Date dateDateModifiedAdapter = new Date(((Number) fc3).longValue());
                Object fc4 = cursor.getLong(3);
                Intrinsics.checkNotNull(fc4);
                // Only exactly 1 counts as true; 0, 2 or any other value gives false.
                boolean hasDraftVal = ((Long) fc4).longValue() == 1;
                return this.factory.invoke(Long.valueOf(idVal), titleVal, dateDateModifiedAdapter, Boolean.valueOf(hasDraftVal));
            case 1:
                SqlCursor cursor2 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor2, "cursor");
                Object fc5 = cursor2.getLong(0);
                Intrinsics.checkNotNull(fc5);
                long idVal2 = ((Long) fc5).longValue();
                Object fc6 = cursor2.getString(1);
                Intrinsics.checkNotNull(fc6);
                String titleVal2 = (String) fc6;
                this.dao.database.noteMetadataAdapter.getClass();
                Object fc7 = cursor2.getLong(2);
                Intrinsics.checkNotNull(fc7);
                Date dateDateModifiedAdapter2 = new Date(((Number) fc7).longValue());
                Object fc8 = cursor2.getLong(3);
                Intrinsics.checkNotNull(fc8);
                boolean hasDraftVal2 = ((Long) fc8).longValue() == 1;
                return this.factory.invoke(Long.valueOf(idVal2), titleVal2, dateDateModifiedAdapter2, Boolean.valueOf(hasDraftVal2));
            case 2:
                SqlCursor cursor3 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor3, "cursor");
                Object fc9 = cursor3.getLong(0);
                Intrinsics.checkNotNull(fc9);
                long idVal3 = ((Long) fc9).longValue();
                Object fc10 = cursor3.getString(1);
                Intrinsics.checkNotNull(fc10);
                String titleVal3 = (String) fc10;
                this.dao.database.noteMetadataAdapter.getClass();
                Object fc11 = cursor3.getLong(2);
                Intrinsics.checkNotNull(fc11);
                Date dateDateModifiedAdapter3 = new Date(((Number) fc11).longValue());
                Object fc12 = cursor3.getLong(3);
                Intrinsics.checkNotNull(fc12);
                boolean hasDraftVal3 = ((Long) fc12).longValue() == 1;
                return this.factory.invoke(Long.valueOf(idVal3), titleVal3, dateDateModifiedAdapter3, Boolean.valueOf(hasDraftVal3));
            case 3:
                SqlCursor cursor4 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor4, "cursor");
                Object fc13 = cursor4.getLong(0);
                Intrinsics.checkNotNull(fc13);
                long idVal4 = ((Long) fc13).longValue();
                Object fc14 = cursor4.getString(1);
                Intrinsics.checkNotNull(fc14);
                String titleVal4 = (String) fc14;
                this.dao.database.noteMetadataAdapter.getClass();
                Object fc15 = cursor4.getLong(2);
                Intrinsics.checkNotNull(fc15);
                Date dateDateModifiedAdapter4 = new Date(((Number) fc15).longValue());
                Object fc16 = cursor4.getLong(3);
                Intrinsics.checkNotNull(fc16);
                boolean hasDraftVal4 = ((Long) fc16).longValue() == 1;
                return this.factory.invoke(Long.valueOf(idVal4), titleVal4, dateDateModifiedAdapter4, Boolean.valueOf(hasDraftVal4));
            default:
                SqlCursor cursor5 = (SqlCursor) obj;
                Intrinsics.checkNotNullParameter(cursor5, "cursor");
                Object fc17 = cursor5.getLong(0);
                Intrinsics.checkNotNull(fc17);
                long idVal5 = ((Long) fc17).longValue();
                Object fc18 = cursor5.getString(1);
                Intrinsics.checkNotNull(fc18);
                String titleVal5 = (String) fc18;
                this.dao.database.noteMetadataAdapter.getClass();
                Object fc19 = cursor5.getLong(2);
                Intrinsics.checkNotNull(fc19);
                Date dateDateModifiedAdapter5 = new Date(((Number) fc19).longValue());
                Object fc20 = cursor5.getLong(3);
                Intrinsics.checkNotNull(fc20);
                boolean hasDraftVal5 = ((Long) fc20).longValue() == 1;
                return this.factory.invoke(Long.valueOf(idVal5), titleVal5, dateDateModifiedAdapter5, Boolean.valueOf(hasDraftVal5));
        }
    }
}
