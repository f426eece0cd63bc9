/*
 * Shared two-argument function that ignores its first argument and returns the current value of
 * the ScrollState passed second.
 */
package app.core2;

public final class FlagReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FlagReader INSTANCE = new FlagReader(2);

    @Override
    public final Object invoke(Object receiver, Object scrollState) {

        return ((androidx.compose.foundation.ScrollState) scrollState).getValue();
    }

    public FlagReader(int arity) {
        super(arity);
    }
}
