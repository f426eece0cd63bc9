// Hand-on to Compose's Transition for DispatchLambda: the coroutine that Transition.animateTo launches (its frame loop)
// is a synthetic suspend lambda no source can name, so this builds it by name for the transition and hands the call on.
package anim;

import androidx.compose.animation.core.Transition;

import internals.Internals;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class RunTransition implements Function2 {
    private final Function2 body;

    public RunTransition(Transition transition, Continuation completion) {
        this.body = (Function2) Internals.create("androidx.compose.animation.core.Transition$animateTo$1$1$1", transition, completion);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return body.invoke(scope, completion);
    }
}
