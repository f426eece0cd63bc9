package app.print;

import android.print.pdf.PrintedPdfDocument;

import app.pdf.compose.LayoutUtils;

/**
 * Continuation frame for addPrintOverlayViews; the fields keep locals across suspension.
 */
public final class PdfWriteContinuation extends e3.c_2 {
    public b.l_2 activity;
    public PrintedPdfDocument pdfDocument;
    public k3.e_2 content;
    public k3.f_2 pageContent;
    public k3.e_2 extraContent;
    public int savedInt;
    public long savedLong;
    public Object result;
    public int label;

    public PdfWriteContinuation(c3.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object t(Object obj) {
        this.result = obj;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        // The placeholder arguments are ignored on resumption, which restores them from this
        // frame.
        return LayoutUtils.addPrintOverlayViews(null, null, 0, 0L, null, null, null, this);
    }
}
