/*
 * Supplies a shared zero-argument function that returns Boolean.FALSE on each call, used as the
 * default-value factory of PrintComposables.emptyProviders.
 */
package app.print;

public final class AlwaysFalseProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public static final AlwaysFalseProvider alwaysFalse = new AlwaysFalseProvider(0);

    public AlwaysFalseProvider(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return Boolean.FALSE;
    }
}
