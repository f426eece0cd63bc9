package app.actions;

import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import model.DraftState;

/**
 * Hands the text a state holds to a callback: kind 2 the open note's saved text (a DraftState),
 * kind 3 the editor's text (a String).
 */
public final class StateCallbackAction implements Function0 {
    public final int kind;
    public final State state;
    public final Function1 callback;

    public StateCallbackAction(int kind, State state, Function1 callback) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        Object value = this.state.getValue();
        // Kind 2 unwraps the DraftState's text. Every other kind hands the state's value on
        // unchanged.
        this.callback.invoke(this.kind == 2 ? ((DraftState) value).text : value);
        return Unit.INSTANCE;
    }
}
