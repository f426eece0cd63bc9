package app.core2;

/**
 * Two-argument function that ignores its first argument and returns the scroll state's value.
 */
public final class FlagReader extends l3.k_2 implements k3.e_2 {
    public static final FlagReader INSTANCE = new FlagReader(2);

    @Override
    public final Object l(Object obj, Object obj2) {

        return ((ScrollState) obj2).getValue();
    }

    public FlagReader(int i) {
        super(i);
    }
}
