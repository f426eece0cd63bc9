/*
 * Builds a NoteMetadata from an id, title, date and draft flag passed as four untyped arguments,
 * the same shape NoteMetadataMapper hands to its factory. All five branches, kinds 0 to 3 and the
 * default, run identical code, so kind never changes the result.
 */
package app.notes;

import java.util.Date;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import model.NoteMetadata;

public final class NoteMetadataFactory implements Function4 {
    /**
     * Any value works, since every branch builds the same object.
     */
    public final int kind;

    public NoteMetadataFactory(int kind) {
        this.kind = kind;
    }

    /**
     * The id must be a non-null Long and hasDraft a non-null Boolean. A null throws on unboxing,
     * and another type throws ClassCastException. Title and date are null-checked, throwing if
     * either is null, and are then handed to the constructor as received.
     */
    @Override // Function4
    public final Object invoke(Object id, Object title, Object date, Object hasDraft) {
        switch (this.kind) {
            case 0:
                long metadataId = ((Long) id).longValue();
                String title2 = (String) title;
                Date date2 = (Date) date;
                boolean hasDraft2 = ((Boolean) hasDraft).booleanValue();
                // The checks come after the casts, so a wrong argument type fails before any null
                // check runs.
                Intrinsics.checkNotNullParameter(title2, "title");
                Intrinsics.checkNotNullParameter(date2, "date");
                return new NoteMetadata(metadataId, title2, date2, hasDraft2);
            case 1:
                long metadataId2 = ((Long) id).longValue();
                String title3 = (String) title;
                Date date3 = (Date) date;
                boolean hasDraft3 = ((Boolean) hasDraft).booleanValue();
                Intrinsics.checkNotNullParameter(title3, "title");
                Intrinsics.checkNotNullParameter(date3, "date");
                return new NoteMetadata(metadataId2, title3, date3, hasDraft3);
            case 2:
                long metadataId3 = ((Long) id).longValue();
                String title4 = (String) title;
                Date date4 = (Date) date;
                boolean hasDraft4 = ((Boolean) hasDraft).booleanValue();
                Intrinsics.checkNotNullParameter(title4, "title");
                Intrinsics.checkNotNullParameter(date4, "date");
                return new NoteMetadata(metadataId3, title4, date4, hasDraft4);
            case 3:
                long metadataId4 = ((Long) id).longValue();
                String title5 = (String) title;
                Date date5 = (Date) date;
                boolean hasDraft5 = ((Boolean) hasDraft).booleanValue();
                Intrinsics.checkNotNullParameter(title5, "title");
                Intrinsics.checkNotNullParameter(date5, "date");
                return new NoteMetadata(metadataId4, title5, date5, hasDraft5);
            default:
                long metadataId5 = ((Long) id).longValue();
                String title6 = (String) title;
                Date date6 = (Date) date;
                boolean hasDraft6 = ((Boolean) hasDraft).booleanValue();
                Intrinsics.checkNotNullParameter(title6, "title");
                Intrinsics.checkNotNullParameter(date6, "date");
                return new NoteMetadata(metadataId5, title6, date6, hasDraft6);
        }
    }
}
