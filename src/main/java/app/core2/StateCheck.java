package app.core2;

public final class StateCheck extends l3.k_2 implements k3.a_2 {
    public final ScrollState state;

    @Override
    public final Object b() {
        // Kind 0 answers whether the value is above zero; any other kind answers whether the value
        // is still below the maximum.
        switch (this.kind) {
            case 0:
                return this.state.getValue() > 0;
            default:
                return this.state.valueState.i() < this.state.maxValueState.i();
        }
    }


    public final int kind;

    public StateCheck(ScrollState state, int i) {
        super(0);
        this.kind = i;
        this.state = state;
    }
}
