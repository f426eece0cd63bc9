/*
 * Holds what printLayout registers with a PrintController: the modifier, page DPI, enabled flag
 * and content that PrintController.print later passes to a PdfPrintAdapter.
 */
package app.print;

public final class ControllerRegistration {
    public final androidx.compose.ui.Modifier modifier;
    public final int pageDpi;
    public final boolean enabled;
    public final kotlin.jvm.functions.Function2 content;

    public ControllerRegistration(androidx.compose.ui.Modifier modifier, int pageDpi, boolean enabled, androidx.compose.runtime.internal.ComposableLambda content) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
        this.modifier = modifier;
        this.pageDpi = pageDpi;
        this.enabled = enabled;
        this.content = content;
    }
}
