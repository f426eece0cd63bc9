/*
 * Runs one of five small UI actions picked by a fixed kind, and each kind casts the untyped fields
 * to the types it expects. Kinds 1 and 2 pass a message, an action and an emptiness flag to the
 * repository's runUnlessEmpty. The other kinds set a state or call one of two callbacks.
 */
package app.ui.screen;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import kotlin.Unit;


import app.importer.ImportRepository;
import com.ralvevan.notepad.android.R;
import app.print.PrintController;
import screens.StateToggle;

import java.util.List;
import java.util.Map;

public final class PrintRunnable implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final State state;

    public PrintRunnable(Object receiver, Object argument, State state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MutableState) this.state).setValue(Boolean.TRUE);
                ((PrintController) this.receiver).print((String) this.argument);
                break;
            case 1:
                ((ImportRepository) this.receiver).runUnlessEmpty(R.string.nothing_to_select, new StateToggle((MutableState) this.state, 10), ((List) ((State) this.argument).getValue()).isEmpty());
                break;
            case 2:
                ((ImportRepository) this.receiver).runUnlessEmpty(R.string.nothing_to_delete, (Function0) this.argument, ((Map) this.state.getValue()).isEmpty());
                break;
            case 3:
                // When the Boolean in argument is true, only the state is set; otherwise only the
                // receiver runs.
                if (((Boolean) ((State) this.argument).getValue()).booleanValue()) {
                    ((MutableState) this.state).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.receiver).invoke();
                }
                break;
            default:
                // A string of length one or more runs the receiver, an empty string runs argument,
                // and a null value would throw.
                if (((String) ((MutableState) this.state).getValue()).length() > 0) {
                    ((Function0) this.receiver).invoke();
                } else {
                    ((Function0) this.argument).invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
