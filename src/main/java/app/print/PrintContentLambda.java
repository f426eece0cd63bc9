package app.print;

/**
 * Restart lambda for two composables; kind selects which one is re-invoked with the saved
 * arguments.
 */
public final class PrintContentLambda extends l3.k_2 implements k3.e_2 {
    public final int kind;
    public final Object target;
    public final Z.p_2 modifier;
    public final int argument;
    public final boolean enabled;
    public final Y2.c_2 content;
    public final int flags;

    /**
     * Kind 0 re-runs renderPreview; target holds the controller.
     */
    public PrintContentLambda(PrintController controller, Z.p_2 modifier, int argument, boolean enabled, V.a_2 content, int flags) {
        super(2);
        this.kind = 0;
        this.target = controller;
        this.modifier = modifier;
        this.argument = argument;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1 re-runs the other composable; target holds the alignment and argument the changed
     * flags.
     */
    public PrintContentLambda(Z.p_2 modifier, Z.c_2 alignment, boolean enabled, V.a_2 content, int argument, int flags) {
        super(2);
        this.kind = 1;
        this.modifier = modifier;
        this.target = alignment;
        this.enabled = enabled;
        this.content = content;
        this.argument = argument;
        this.flags = flags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        int kind = this.kind;
        N.r_2 composer = (N.r_2) obj;
        ((Number) obj2).intValue();
        switch (kind) {
            case 0: {
                // Setting bit 0 forces the restarted call to treat its arguments as changed.
                int changed = this.flags | 1;
                int id = this.argument;
                V.a_2 lambda = (V.a_2) (k3.e_2) this.content;
                PrintComposables.renderPreview((PrintController) this.target, this.modifier, id, this.enabled, lambda, composer, changed);
                return Y2.m_2.a;
            }
            default: {
                // Here argument, not flags, supplies the changed bits and flags is passed on as
                // the defaults mask.
                int changed = N.s_2.f0(this.argument | 1);
                int defaults = this.flags;
                V.a_2 lambda = (V.a_2) (k3.f_2) this.content;
                y.c_2.a(this.modifier, (Z.c_2) this.target, this.enabled, lambda, composer, changed, defaults);
                return Y2.m_2.a;
            }
        }
    }
}
