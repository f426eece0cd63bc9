package app.notes;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The table provider for notifyQueries after a NoteContents change: it names that table, for
 * every kind.
 */
public final class NoteContentsTablesProvider implements Function1 {
    public final int kind;
    public final NoteContentsDao owner;

    public NoteContentsTablesProvider(NoteContentsDao noteContentsDao, int kind) {
        this.kind = kind;
        this.owner = noteContentsDao;
    }

    /**
     * This names NoteContents alone, so only queries listening on that table rerun. Queries on
     * NoteMetadata or NoteRevision are not notified.
     */
    @Override // Function1
    public final Object invoke(Object emit) {
        ((Function1) emit).invoke("NoteContents");
        return Unit.INSTANCE;
    }
}
