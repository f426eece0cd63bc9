/*
 * No-argument check on a scroll state: kind 0 asks whether the state has moved off the start, and
 * any other kind asks whether it can still advance. For example, value 0 with max 120 gives false
 * for kind 0 and true otherwise.
 */
package app.core2;

public final class StateCheck extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final androidx.compose.foundation.ScrollState state;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.state.getValue() > 0;
            default:
                return this.state.getValue() < this.state.getMaxValue();
        }
    }


    public final int kind;

    public StateCheck(androidx.compose.foundation.ScrollState state, int kind) {
        super(0);
        this.kind = kind;
        this.state = state;
    }
}
