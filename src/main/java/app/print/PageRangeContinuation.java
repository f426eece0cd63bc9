/*
 * Saved state for PdfPrintAdapter.writePages while it is suspended. The adapter, requested page
 * ranges and output descriptor are kept in fields, and invokeSuspend resumes by calling writePages
 * again on the same adapter with this object.
 */
package app.print;

import android.os.ParcelFileDescriptor;
import android.print.PageRange;

public final class PageRangeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public PdfPrintAdapter savedAdapter;
    public PageRange[] pageRanges;
    public ParcelFileDescriptor descriptor;
    public Object result;
    public int label;
    public final PdfPrintAdapter adapter;

    public PageRangeContinuation(PdfPrintAdapter pdfPrintAdapter, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.adapter = pdfPrintAdapter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.adapter.writePages(null, null, this);
    }
}
