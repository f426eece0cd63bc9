package app.notes;

import kotlin.jvm.functions.Function2;
import model.NoteRevision;

/**
 * Builds a NoteRevision from a metadata id and a contents id. Every kind does the same.
 */
public final class RevisionRowFactory implements Function2 {
    public final int kind;

    public RevisionRowFactory(int kind) {
        this.kind = kind;
    }

    @Override // Function2
    public final Object invoke(Object metadataId, Object contentId) {
        return new NoteRevision(((Long) metadataId).longValue(), ((Long) contentId).longValue());
    }
}
