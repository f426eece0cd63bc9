// Hand-on to Compose's Transition for DispatchLambda: the result of Transition.animateTo's DisposableEffect (an empty
// onDispose) is a synthetic class no source can name, so this builds it by name and hands dispose on.
package anim;

import androidx.compose.runtime.DisposableEffectResult;

import internals.Internals;

public final class Stopper implements DisposableEffectResult {
    private final DisposableEffectResult result = (DisposableEffectResult) Internals.create(
            "androidx.compose.animation.core.Transition$animateTo$1$1$invoke$$inlined$onDispose$1");

    @Override
    public void dispose() {
        result.dispose();
    }
}
