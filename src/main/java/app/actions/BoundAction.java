package app.actions;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.importer.ImportRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import model.DraftState;
import model.EditMode;

/**
 * An action of the main screen bound to two values; the kind picks it: 1 the list menu's export
 * (closes the menu, exports the listed notes into a picked folder), 2 starts a search, 3 hands the open note on, 4 edits the note shown, 5 saves the
 * edited note and opens it, 6 selects all notes.
 */
public final class BoundAction implements Function0 {
    public final Object receiver;
    public final int kind;
    public final Object argument;

    public BoundAction(Object receiver, int kind, Object argument) {
        this.receiver = receiver;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        // Kind 1 and any kind not listed go to the default branch, the list menu's export.
        switch (this.kind) {
            case 2:
                // Starts a search with an empty query.
                ((Function1) this.receiver).invoke("");
                ((MutableState) this.argument).setValue(Boolean.TRUE);
                break;
            case 3: {
                // Hands the open note's metadata and text to the receiver.
                DraftState draft = (DraftState) ((State) this.argument).getValue();
                ((Function2) this.receiver).invoke(draft.metadata, draft.text);
                break;
            }
            case 4:
                // A double tap on the viewer edits the note shown.
                ((MutableState) this.argument).setValue(new EditMode(((DraftState) ((State) this.receiver).getValue()).metadata.id));
                break;
            case 5:
                // Saves the edited note, then opens it by its id.
                ((Function2) this.receiver).invoke(this.argument, Boolean.TRUE);
                break;
            case 6:
                ((ImportRepository) this.receiver).selectAll((List) ((State) this.argument).getValue());
                break;
            default: {
                ((Function0) this.receiver).invoke();
                ImportRepository viewModel = (ImportRepository) this.argument;
                // The ids are taken from the notes shown when the action runs, so a search limits
                // the export to its matches.
                viewModel.exportNotes(new ArrayList(((Map) viewModel.shownNotes.getValue()).keySet()));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
