/*
 * DisposableEffect body that connects printLayout to its PrintController. When it enters the
 * composition it stores a new ControllerRegistration on the controller, and the returned result
 * removes that registration on dispose. A controller accepts one registration at a time.
 */
package app.print;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;

public final class RegistrationEffect extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final androidx.compose.ui.Modifier modifier;
    public final int pageDpi;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;
    public final PrintController controller;

    public RegistrationEffect(androidx.compose.ui.Modifier modifier, int pageDpi, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, PrintController controller) {
        super(1);
        this.modifier = modifier;
        this.pageDpi = pageDpi;
        this.enabled = enabled;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object scope) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((DisposableEffectScope) scope, "$this$DisposableEffect");
        ControllerRegistration controllerRegistration = new ControllerRegistration(this.modifier, this.pageDpi, this.enabled, (androidx.compose.runtime.internal.ComposableLambda) this.content);
        PrintController printController = this.controller;
        // A second printLayout using the same controller throws here. When the effect's keys
        // change, Compose disposes the old effect first, so a printLayout that registers again
        // does not reach this throw.
        if (printController.registration != null) {
            throw new IllegalStateException("Composable already registered".toString());
        }
        printController.registration = controllerRegistration;
        // The registration and the controller are captured so that dispose can compare by
        // identity.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // Clears the registration only if it is still the one this effect set.
                if (printController.registration == controllerRegistration) {
                    printController.registration = null;
                }
            }
        };
    }
}
