package app.core2;

/**
 * Two-argument function that ignores its first argument and returns the scroll state's value.
 */
public final class FlagReader extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final FlagReader INSTANCE = new FlagReader(2);

    @Override
    public final Object invoke(Object obj, Object obj2) {

        return ((androidx.compose.foundation.ScrollState) obj2).getValue();
    }

    public FlagReader(int i) {
        super(i);
    }
}
