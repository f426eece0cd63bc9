package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;
import app.model.NoteEntry;
import model.NoteMetadata;
import app.ui.action.BoundAction;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * The kind field picks the branch in b(). Kind 2 comes only from the four-argument constructor.
 * The five-argument constructor supplies any other kind, and the default branch handles every kind
 * other than 0, 1 and 2.
 */
public final class DeferredActionRunnable implements k3.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object extra;
    public final f1_2 state;
    public final Object argument;

    public DeferredActionRunnable(k3.e_2 callback, l3.v_2 titleRef, f0_2 entryState, f0_2 textState) {
        this.kind = 2;
        this.receiver = callback;
        this.extra = titleRef;
        this.state = entryState;
        this.argument = textState;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0: {
                // The id comes from the entry read at run time, not when this runnable was built.
                long id = ((NoteEntry) this.state.getValue()).metadata.id;
                String text = (String) ((f1_2) this.argument).getValue();
                k3.c_2 callback = (k3.c_2) ((f0_2) this.extra).getValue();
                ((ImportRepository) this.receiver).saveEntry(id, text, callback);
                break;
            }
            case 1: {
                // Whether the list is empty is read when the action runs and goes to
                // requestConfirmation alongside the action.
                boolean empty = ((List) this.state.getValue()).isEmpty();
                BoundAction action = new BoundAction((k3.c_2) this.argument, 2, (f0_2) this.extra);
                ((ImportRepository) this.receiver).requestConfirmation(2131624025, action, empty);
                break;
            }
            case 2: {
                NoteMetadata metadata = ((NoteEntry) this.state.getValue()).metadata;
                String title = (String) ((l3.v_2) this.extra).i;
                long id = metadata.id;
                // Title and date are checked for non-null before the new metadata is built.
                l3.j_2.e(title, "title");
                Date date = metadata.date;
                l3.j_2.e(date, "date");
                boolean flagged = metadata.flagged;
                // Only the title changes. The id, date and flagged values are carried over from
                // the current metadata.
                NoteMetadata updated = new NoteMetadata(id, title, date, flagged);
                String text = (String) ((f1_2) this.argument).getValue();
                ((k3.e_2) this.receiver).l(updated, text);
                break;
            }
            default: {
                // Emptiness of the map is read at run time. Any kind other than 0, 1 or 2 lands
                // here.
                boolean empty = ((Map) this.state.getValue()).isEmpty();
                f0_2 argumentState = (f0_2) this.argument;
                f0_2 extraState = (f0_2) this.extra;
                ImportRepository importRepository = (ImportRepository) this.receiver;
                importRepository.requestConfirmation(2131624024, new RepositoryStateAction(importRepository, argumentState, extraState, 1), empty);
                break;
            }
        }
        return Y2.m_2.a;
    }

    public DeferredActionRunnable(ImportRepository importRepository, f0_2 state, Object argument, f0_2 extra, int kind) {
        this.kind = kind;
        this.receiver = importRepository;
        this.state = state;
        this.argument = argument;
        this.extra = extra;
    }
}
