/*
 * Restart lambda that Compose calls to recompose one group again. Kind 0 reruns
 * PrintComposables.printLayout with the saved controller, modifier, DPI, flag and content. Kind 1
 * reruns BoxWithConstraints with a saved modifier, alignment, flag and content. The two
 * constructors differ only in parameter order, and that order alone sets kind.
 */
package app.print;

public final class PrintContentLambda extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final Object target;
    public final androidx.compose.ui.Modifier modifier;
    public final int argument;
    public final boolean enabled;
    public final kotlin.Function content;
    /**
     * Kind 0 keeps the caller's changed flags here; kind 1 keeps the defaults mask for
     * BoxWithConstraints, with its changed flags in argument.
     */
    public final int flags;

    /**
     * Kind 0 re-runs printLayout; target holds the controller and argument the page DPI.
     */
    public PrintContentLambda(PrintController controller, androidx.compose.ui.Modifier modifier, int pageDpi, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, int flags) {
        super(2);
        this.kind = 0;
        this.target = controller;
        this.modifier = modifier;
        this.argument = pageDpi;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    /**
     * Kind 1: target holds the alignment and argument holds the changed flags of the original
     * call.
     */
    public PrintContentLambda(androidx.compose.ui.Modifier modifier, androidx.compose.ui.Alignment alignment, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content, int argument, int flags) {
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
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        ((Number) changedArg).intValue();
        switch (kind) {
            case 0: {
                int changed = this.flags | 1;
                int pageDpi = this.argument;
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                PrintComposables.printLayout((PrintController) this.target, this.modifier, pageDpi, this.enabled, lambda, composer, changed);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                // The saved flags go through updateChangedFlags before the rerun, while kind 0
                // passes its flags with only bit 1 added.
                int changed = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.argument | 1);
                int defaults = this.flags;
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) this.content;
                // The content is cast to Function3 because BoxWithConstraints takes a scoped
                // content lambda.
                androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(this.modifier, (androidx.compose.ui.Alignment) this.target, this.enabled, (kotlin.jvm.functions.Function3) lambda, composer, changed, defaults);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
