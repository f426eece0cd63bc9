// Hand-on to Compose's popup for DispatchLambda: the result of Popup's position-provider DisposableEffect (an empty
// onDispose) is a synthetic class no source can name, so this builds it by name and hands dispose on.
package popup;

import androidx.compose.runtime.DisposableEffectResult;

import internals.Internals;

public final class PopupDisposer implements DisposableEffectResult {
    private final DisposableEffectResult result = (DisposableEffectResult) Internals.create(
            "androidx.compose.ui.window.AndroidPopup_androidKt$Popup$4$1$invoke$$inlined$onDispose$1");

    @Override
    public void dispose() {
        result.dispose();
    }
}
