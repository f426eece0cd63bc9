package app.print;

/**
 * Immutable snapshot of what a composable registered with a PrintController.
 */
public final class ControllerRegistration {
    public final Z.p_2 modifier;
    public final int id;
    public final boolean enabled;
    public final k3.e_2 content;

    public ControllerRegistration(Z.p_2 modifier, int id, boolean enabled, V.a_2 content) {
        // A null modifier is rejected here, not when used.
        l3.j_2.e(modifier, "modifier");
        this.modifier = modifier;
        this.id = id;
        this.enabled = enabled;
        this.content = content;
    }
}
