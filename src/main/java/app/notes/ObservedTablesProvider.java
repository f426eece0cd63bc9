/*
 * Serves as the table provider NoteMetadataDao passes to notifyQueries. As a Function0 it returns
 * one list of listeners joined from six of the lists of the database's NoteMetadataDao. As a
 * Function1 it hands the table name to the given emitter. The four Function0 branches run
 * identical code, so kind has no effect on either call.
 */
package app.notes;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ObservedTablesProvider implements Function0, Function1 {
    public final int kind;
    /**
     * The lists are read through owner.database.noteMetadataDao rather than through owner itself,
     * so it is the database's dao whose listeners are gathered.
     */
    public final NoteMetadataDao owner;

    public ObservedTablesProvider(NoteMetadataDao noteMetadataDao, int kind) {
        this.kind = kind;
        this.owner = noteMetadataDao;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                NoteMetadataDao noteMetadataDao = this.owner;
                // plus builds a new list on every call, in the order metadata, delete, update,
                // content, draft, insert. titleObservers is left out, and a listener added after
                // this call is not in the returned list.
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(noteMetadataDao.database.noteMetadataDao.metadataObservers, noteMetadataDao.database.noteMetadataDao.deleteObservers), noteMetadataDao.database.noteMetadataDao.updateObservers), noteMetadataDao.database.noteMetadataDao.contentObservers), noteMetadataDao.database.noteMetadataDao.draftObservers), noteMetadataDao.database.noteMetadataDao.insertObservers);
            case 1:
                NoteMetadataDao noteMetadataDao2 = this.owner;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(noteMetadataDao2.database.noteMetadataDao.metadataObservers, noteMetadataDao2.database.noteMetadataDao.deleteObservers), noteMetadataDao2.database.noteMetadataDao.updateObservers), noteMetadataDao2.database.noteMetadataDao.contentObservers), noteMetadataDao2.database.noteMetadataDao.draftObservers), noteMetadataDao2.database.noteMetadataDao.insertObservers);
            case 2:
                NoteMetadataDao noteMetadataDao3 = this.owner;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(noteMetadataDao3.database.noteMetadataDao.metadataObservers, noteMetadataDao3.database.noteMetadataDao.deleteObservers), noteMetadataDao3.database.noteMetadataDao.updateObservers), noteMetadataDao3.database.noteMetadataDao.contentObservers), noteMetadataDao3.database.noteMetadataDao.draftObservers), noteMetadataDao3.database.noteMetadataDao.insertObservers);
            default:
                NoteMetadataDao noteMetadataDao4 = this.owner;
                return CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus(noteMetadataDao4.database.noteMetadataDao.metadataObservers, noteMetadataDao4.database.noteMetadataDao.deleteObservers), noteMetadataDao4.database.noteMetadataDao.updateObservers), noteMetadataDao4.database.noteMetadataDao.contentObservers), noteMetadataDao4.database.noteMetadataDao.draftObservers), noteMetadataDao4.database.noteMetadataDao.insertObservers);
        }
    }

    /**
     * The table provider SQLDelight 2's notifyQueries takes: it names the table whose listeners
     * to notify, for every kind.
     */
    @Override // Function1
    public final Object invoke(Object emit) {
        ((Function1) emit).invoke("NoteMetadata");
        // Returned once the emitter has been called for the single table.
        return Unit.INSTANCE;
    }
}
