/*
 * Saved state for LayoutUtils.addPrintOverlayViews across suspensions. The activity, printed PDF
 * document, three content functions, one int and one long are kept in fields, and invokeSuspend
 * records the resumed result and calls the function again with null arguments and this object.
 */
package app.print;

import android.print.pdf.PrintedPdfDocument;

import app.pdf.compose.LayoutUtils;

public final class PdfWriteContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public androidx.activity.ComponentActivity activity;
    public PrintedPdfDocument pdfDocument;
    public kotlin.jvm.functions.Function2 content;
    public kotlin.jvm.functions.Function3 pageContent;
    public kotlin.jvm.functions.Function2 extraContent;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;

    public PdfWriteContinuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return LayoutUtils.addPrintOverlayViews(null, null, 0, 0L, null, null, null, null, null, this);
    }
}
