/*
 * Composable body with no parameters of its own that draws LayoutUtils.PdfRenderingContent;
 * PrintThemeHolder wraps the single INSTANCE in a ComposableLambda.
 */
package app.print;

import app.pdf.compose.LayoutUtils;

public final class EmptyContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

    public EmptyContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The group is skipped only when the changed flags masked with 11 equal 2 and the composer
        // reports it may skip; otherwise the content is composed again.
        if ((((Number) changedArg).intValue() & 11) != 2 || !composer.getSkipping()) {
            LayoutUtils.PdfRenderingContent(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
