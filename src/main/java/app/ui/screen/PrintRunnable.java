package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;
import app.print.PrintController;

import java.util.List;
import java.util.Map;

public final class PrintRunnable implements k3.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final f1_2 state;

    public PrintRunnable(Object receiver, Object argument, f0_2 state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The state is set to true before the registration checks, so it stays true even
                // when nothing is printed.
                Boolean bool = Boolean.TRUE;
                ((f0_2) this.state).setValue(bool);
                ((PrintController) this.receiver).print((String) this.argument);
                break;
            case 1:
                ((ImportRepository) this.receiver).requestConfirmation(2131624026, new ComposableLambdaHolder((f0_2) this.state, 10), ((List) ((f1_2) this.argument).getValue()).isEmpty());
                break;
            case 2:
                ((ImportRepository) this.receiver).requestConfirmation(2131624023, (k3.a_2) this.argument, ((Map) this.state.getValue()).isEmpty());
                break;
            case 3:
                // When the flag is already true, only the state is set and the receiver action is
                // not run.
                if (((Boolean) ((f1_2) this.argument).getValue()).booleanValue()) {
                    ((f0_2) this.state).setValue(Boolean.TRUE);
                } else {
                    ((k3.a_2) this.receiver).b();
                }
                break;
            default:
                // A non-empty string runs the receiver action. An empty string runs the argument
                // action instead.
                if (((String) ((f0_2) this.state).getValue()).length() > 0) {
                    ((k3.a_2) this.receiver).b();
                } else {
                    ((k3.a_2) this.argument).b();
                }
                break;
        }
        return Y2.m_2.a;
    }
}
