package app.print;

import A.P_2;

import N.M_2;

/**
 * Effect body that registers content with a controller and returns the handle that undoes it.
 */
public final class RegistrationEffect extends l3.k_2 implements k3.c_2 {
    public final Z.p_2 modifier;
    public final int id;
    public final boolean enabled;
    public final k3.e_2 content;
    public final PrintController controller;

    public RegistrationEffect(Z.p_2 modifier, int id, boolean enabled, V.a_2 content, PrintController controller) {
        super(1);
        this.modifier = modifier;
        this.id = id;
        this.enabled = enabled;
        this.content = content;
        this.controller = controller;
    }

    @Override
    public final Object q(Object obj) {
        l3.j_2.e((M_2) obj, "$this$DisposableEffect");
        // A fresh registration is built each time the effect runs, from the captured values.
        ControllerRegistration controllerRegistration = new ControllerRegistration(this.modifier, this.id, this.enabled, (V.a_2) this.content);
        PrintController printController = this.controller;
        // Only one registration per controller is allowed; a second active one throws before
        // replacing the first.
        if (printController.registration != null) {
            throw new IllegalStateException("Composable already registered".toString());
        }
        printController.registration = controllerRegistration;
        // The returned object receives the controller and this exact registration, so disposal can
        // refer to the one that was set.
        return new P_2(printController, 3, controllerRegistration);
    }
}
