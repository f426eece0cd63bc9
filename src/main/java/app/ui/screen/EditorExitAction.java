package app.ui.screen;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * PrintRunnable's kinds 3 and 4 (the editor's save and back), until PrintRunnable compiles:
 * kind 3 asks before saving when the flag is set, kind 4 saves non-empty text and else exits.
 */
public final class EditorExitAction implements Function0 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final State state;

    public EditorExitAction(Object receiver, Object argument, MutableState state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 3:
                // When the flag is already true, only the state is set and the receiver action is
                // not run.
                if (((Boolean) ((State) this.argument).getValue()).booleanValue()) {
                    ((MutableState) this.state).setValue(Boolean.TRUE);
                } else {
                    ((Function0) this.receiver).invoke();
                }
                break;
            default:
                // A non-empty string runs the receiver action. An empty string runs the argument
                // action instead.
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
