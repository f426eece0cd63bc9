/*
 * Saved state for ViewPageRenderer.drawPage across a suspension, keeping the current PDF page and
 * view; invokeSuspend records the resumed result and calls drawPage again on the same renderer
 * with this object.
 */
package app.print;

import android.graphics.pdf.PdfDocument;
import android.view.View;

public final class PageRenderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PdfDocument.Page page;
    public View view;
    public Object result;
    public int label;
    public final ViewPageRenderer renderer;

    public PageRenderContinuation(ViewPageRenderer viewPageRenderer, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.renderer = viewPageRenderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.renderer.drawPage(null, this);
    }
}
