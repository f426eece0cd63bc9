// Hand-on for DispatchLambda's DisposableEffect branches: the onDispose results these branches stand for are
// private to their libraries (classes no source can name), so this builds the library's own result by class name and
// runs it: kind 0 LazySaveableStateHolder's (the key is composed again), 1 tapPressTextFieldModifier's (a pending
// press is cancelled), 4 createChildTransitionInternal's (the child transition is removed), 5
// createTransitionAnimation's (the animation is removed).
package app.actions;

import androidx.compose.runtime.DisposableEffectResult;

import internals.Internals;

public final class DisposeAction implements DisposableEffectResult {
    private static final String[] RESULTS = {
            "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder$SaveableStateProvider$2$1$invoke$$inlined$onDispose$1",
            "androidx.compose.foundation.text.TextFieldPressGestureFilterKt$tapPressTextFieldModifier$1$1$1$invoke$$inlined$onDispose$1",
            null,
            null,
            "androidx.compose.animation.core.TransitionKt$createChildTransitionInternal$1$1$invoke$$inlined$onDispose$1",
            "androidx.compose.animation.core.TransitionKt$createTransitionAnimation$1$1$invoke$$inlined$onDispose$1",
    };

    private final DisposableEffectResult result;

    public DisposeAction(Object owner, int kind, Object value) {
        this.result = (DisposableEffectResult) Internals.create(RESULTS[kind], owner, value);
    }

    @Override
    public void dispose() {
        result.dispose();
    }
}
