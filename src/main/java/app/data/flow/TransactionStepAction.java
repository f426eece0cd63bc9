/*
 * One function object whose behaviour is picked by kind, holding two untyped slots whose meaning
 * depends on that kind. Kind 0 runs inside a transaction: it batch-loads revisions for a list of
 * metadata, then their contents, and joins them into Notes. Kind 1 stores an edited text field
 * value in state and passes its plain text to a callback. Kind 2 runs a callback and then launches
 * a ClearNotesJob in the import repository's view-model scope. Any other kind launches an
 * ExportLogJob on the IO dispatcher to write to an output stream.
 */
package app.data.flow;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.collections.CollectionsKt;

import androidx.lifecycle.ViewModelKt;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.notes.ByIdsQuery;
import app.notes.ContentRowFactory;
import app.notes.ContentRowMapper;
import app.notes.NoteContentsDao;
import app.notes.NoteRevisionDao;
import app.notes.NotesDatabase;
import app.notes.RevisionRowFactory;
import app.notes.RevisionRowMapper;

import kotlin.jvm.internal.Intrinsics;

import app.cash.sqldelight.TransactionWithReturn;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import model.Note;
import model.NoteContent;
import model.NoteDefaults;
import model.NoteMetadata;
import model.NoteRevision;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.EmptyCoroutineContext;

import app.importer.ClearNotesJob;
import app.importer.ExportLogJob;
import app.importer.ImportRepository;

public final class TransactionStepAction implements Function1 {
    public final int kind;
    public final Object primary;
    public final Object secondary;

    public TransactionStepAction(Object primary, int kind, Object secondary) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                TransactionWithReturn transaction = (TransactionWithReturn) obj;
                Intrinsics.checkNotNullParameter(transaction, "$this$transactionWithResult");
                NotesDatabase db = (NotesDatabase) this.primary;
                Iterable metadata = (List) this.secondary;
                NoteRevisionDao revisionDao = db.revisionDao;
                // Capacity is the collection size when it is known, else 10. One id is added per
                // metadata item, in list order.
                ArrayList metadataIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(metadata, 10));
                for (NoteMetadata item : (Iterable<NoteMetadata>) metadata) {
                    metadataIds.add(Long.valueOf(item.id));
                }
                revisionDao.getClass();
                // A single query fetches revisions for all ids at once, so there is no per-note
                // round trip.
                ArrayList latestRevisions = new ByIdsQuery(revisionDao, metadataIds, new RevisionRowMapper(new RevisionRowFactory(1), 1)).execute();
                ArrayList contentIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(latestRevisions, 10));
                for (NoteRevision revision : (ArrayList<NoteRevision>) latestRevisions) {
                    contentIds.add(Long.valueOf(revision.contentId));
                }
                NoteContentsDao contentsDao = db.contentsDao;
                contentsDao.getClass();
                ContentRowFactory contentFactory = new ContentRowFactory(0);
                ArrayList contents = new ByIdsQuery(contentsDao, contentIds, new ContentRowMapper(contentFactory, 1)).execute();
                // The output has one Note per returned revision, not per metadata item, in the
                // order the query returns the revisions.
                ArrayList result = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(latestRevisions, 10));
                for (NoteRevision revision : (ArrayList<NoteRevision>) latestRevisions) {
                    // This is a linear scan for each revision, so the join costs metadata count
                    // times revision count. The first metadata with a matching id wins.
                    Iterator metadataIterator = metadata.iterator();
                    Object matchedMetadata = null;
                    while (metadataIterator.hasNext()) {
                        Object next = metadataIterator.next();
                        if (((NoteMetadata) next).id == revision.metadataId) {
                            matchedMetadata = next;
                            break;
                        }
                    }
                    NoteMetadata noteMetadata = (NoteMetadata) matchedMetadata;
                    // A revision whose metadata is not in the input list gets the empty default
                    // instead of being dropped.
                    if (noteMetadata == null) {
                        noteMetadata = NoteDefaults.emptyMetadata;
                    }
                    Object matchedContent = null;
                    // Content is matched the same way. For example, a revision with content id 7
                    // takes the first loaded content whose id is 7, or the empty content if there
                    // is none.
                    for (Object candidate : contents) {
                        if (((NoteContent) candidate).id == revision.contentId) {
                            matchedContent = candidate;
                            break;
                        }
                    }
                    NoteContent noteContent = (NoteContent) matchedContent;
                    if (noteContent == null) {
                        noteContent = NoteDefaults.emptyContent;
                    }
                    result.add(new Note(noteMetadata, noteContent));
                }
                return result;
            case 1:
                TextFieldValue value = (TextFieldValue) obj;
                // In kind 1, secondary is the MutableState and primary is the text callback. The
                // state is set before the callback runs.
                Intrinsics.checkNotNullParameter(value, "it");
                ((MutableState) this.secondary).setValue(value);
                ((Function1) this.primary).invoke(value.getAnnotatedString().getText());
                return Unit.INSTANCE;
            case 2:
                String text = (String) obj;
                // In kind 2, primary is a no-argument callback that runs before the launch, and
                // secondary is the ImportRepository. The text is handed to the job.
                Intrinsics.checkNotNullParameter(text, "it");
                ((Function0) this.primary).invoke();
                ImportRepository owner = (ImportRepository) this.secondary;
                owner.getClass();
                // launch returns at once and the clearing runs later in the view-model scope, so
                // this call does not wait for it.
                BuildersKt.launch(ViewModelKt.getViewModelScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearNotesJob(owner, text, null));
                return Unit.INSTANCE;
            default:
                // For any kind other than 0, 1 or 2, the argument is the stream, primary is the
                // repository, and secondary is the String passed with the stream to the job.
                OutputStream output = (OutputStream) obj;
                ImportRepository repository = (ImportRepository) this.primary;
                repository.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(repository), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ExportLogJob(output, (String) this.secondary, null));
                return Unit.INSTANCE;
        }
    }
}
