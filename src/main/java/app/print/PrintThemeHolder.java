/*
 * Holds one ComposableLambda, shared across compositions, that renders EmptyContentLambda.
 */
package app.print;

public abstract class PrintThemeHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda theme = new androidx.compose.runtime.internal.ComposableLambdaImpl(2026175535, false, EmptyContentLambda.INSTANCE);
}
