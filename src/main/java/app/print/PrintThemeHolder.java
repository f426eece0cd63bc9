package app.print;

/**
 * Holds the single composable lambda wrapping EmptyContentLambda.
 */
public abstract class PrintThemeHolder {
    /**
     * Created once at class load; the key is fixed so the same group is reused.
     */
    public static final V.a_2 theme = new V.a_2(2026175535, EmptyContentLambda.INSTANCE, false);
}
