package app.print;

/**
 * Zero-argument provider whose value is always false.
 */
public final class AlwaysFalseProvider extends l3.k_2 implements k3.a_2 {
    /**
     * Shared singleton; holds no state.
     */
    public static final AlwaysFalseProvider alwaysFalse = new AlwaysFalseProvider(0);

    public AlwaysFalseProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object b() {
        return Boolean.FALSE;
    }
}
