// Hand-on to material's drawer scrim for DispatchLambda: its semantics onClick action (runs onClose and reports the
// click handled) is a synthetic lambda no source can name, so this builds it by name and hands the call on; kind is
// the lambda group's.
package wrappers;

import internals.Internals;

import kotlin.jvm.functions.Function0;

public final class ActionAdapter implements Function0 {
    private final Function0 action;

    public ActionAdapter(int kind, Function0 onClose) {
        // kind is accepted but unused.
        this.action = (Function0) Internals.create("androidx.compose.material.DrawerKt$Scrim$dismissDrawer$2$1$1", onClose);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
