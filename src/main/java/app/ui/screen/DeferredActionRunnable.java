/*
 * Holds a deferred action that reads current state values when invoked and hands them to a
 * repository method or a callback. Depending on its kind, it saves an entry through the
 * repository, runs one of two repository actions guarded by whether a list or a map is empty, or
 * rebuilds note metadata with a new title and passes it to a callback. Values are read when invoke
 * runs, not when the object is built, so later state changes are seen.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.State;
import kotlin.Unit;


import app.actions.RepositoryStateAction;
import app.importer.ImportRepository;
import com.ralvevan.notepad.android.R;
import model.DraftState;
import model.NoteMetadata;
import app.actions.BoundAction;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The kind field picks the branch in invoke(). Kind 2 comes only from the four-argument constructor.
 * The five-argument constructor supplies any other kind, and the default branch handles every kind
 * other than 0, 1 and 2.
 */
public final class DeferredActionRunnable implements Function0 {
    public final int kind;
    public final Object receiver;
    /**
     * A Ref holding the title for kind 2, a State holding the save callback for kind 0, a
     * MutableState for kind 1, or a State for the default branch.
     */
    public final Object extra;
    public final State state;
    public final Object argument;

    public DeferredActionRunnable(Function2 callback, Ref.ObjectRef titleRef, State entryState, State textState) {
        this.kind = 2;
        this.receiver = callback;
        this.extra = titleRef;
        this.state = entryState;
        this.argument = textState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Kind 0 needs the five-argument constructor, with a DraftState in state, a State
                // of String in argument and a State of Function1 in extra.
                long id = ((DraftState) this.state.getValue()).metadata.id;
                String text = (String) ((State) this.argument).getValue();
                Function1 callback = (Function1) ((State) this.extra).getValue();
                ((ImportRepository) this.receiver).saveEntry(id, text, callback);
                break;
            }
            case 1: {
                // Whether the list is empty is read when the action runs and goes to
                // runUnlessEmpty alongside the action.
                boolean empty = ((List) this.state.getValue()).isEmpty();
                // A new BoundAction is built on every run, even when the list is empty.
                BoundAction action = new BoundAction((Function1) this.argument, 2, (MutableState) this.extra);
                ((ImportRepository) this.receiver).runUnlessEmpty(R.string.nothing_to_search, action, empty);
                break;
            }
            case 2: {
                NoteMetadata metadata = ((DraftState) this.state.getValue()).metadata;
                // The title is read from the Ref at run time, so a title set after construction is
                // the one used.
                String title = (String) ((Ref.ObjectRef) this.extra).element;
                long id = metadata.id;
                Intrinsics.checkNotNullParameter(title, "title");
                Date date = metadata.date;
                Intrinsics.checkNotNullParameter(date, "date");
                boolean flagged = metadata.hasDraft;
                // Id, date and hasDraft are copied from the current metadata, and only the title
                // is replaced.
                NoteMetadata updated = new NoteMetadata(id, title, date, flagged);
                String text = (String) ((State) this.argument).getValue();
                ((Function2) this.receiver).invoke(updated, text);
                break;
            }
            default: {
                // Works like kind 1, but checks a Map, uses a different message and wraps the
                // repository with both states in mode 1.
                boolean empty = ((Map) this.state.getValue()).isEmpty();
                State argumentState = (State) this.argument;
                State extraState = (State) this.extra;
                ImportRepository importRepository = (ImportRepository) this.receiver;
                importRepository.runUnlessEmpty(R.string.nothing_to_export, new RepositoryStateAction(importRepository, argumentState, extraState, 1), empty);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * Fields are stored in the parameter order state, argument, extra. A caller passing
     * (repository, items, setter, mode, 1) therefore gets the setter as argument and the mode as
     * extra.
     */
    public DeferredActionRunnable(ImportRepository importRepository, State state, Object argument, State extra, int kind) {
        this.kind = kind;
        this.receiver = importRepository;
        this.state = state;
        this.argument = argument;
        this.extra = extra;
    }
}
