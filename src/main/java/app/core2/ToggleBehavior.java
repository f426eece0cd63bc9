package app.core2;

/**
 * Semantics node that marks the receiver and publishes a range built from the scroll state,
 * vertical or horizontal by the compact flag.
 */
public final class ToggleBehavior extends Z.o_2 implements y0.o0_2 {

    public boolean enabled;
    public boolean compact;
    public ScrollState config;

    @Override
    public final boolean O() {
        return false;

    }

    @Override
    public final boolean S() {
        return false;
    }

    @Override
    public final void J(F0.j_2 receiver) {
        // The flag is set before the range so both land on the same receiver.
        F0.q_2.l.a(receiver, Boolean.TRUE);
        F0.h toggleSemantics = new F0.h(
                new ScrollRangeValue(this, 0),
                new ScrollRangeValue(this, 1),
                enabled);
        // Compact picks a different semantics key for the same range object.
        if (compact) {
            F0.q_2.p.a(receiver, toggleSemantics);
        } else {
            F0.q_2.o.a(receiver, toggleSemantics);
        }
    }

}
