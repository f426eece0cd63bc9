/*
 * Coroutine body that writes the adapter's finished PdfDocument to the file behind a
 * ParcelFileDescriptor. Each call to invoke makes a fresh instance through create and runs it at
 * once with Unit. The body has no suspension point, so the write completes inside that call.
 */
package app.print;

import android.graphics.pdf.PdfDocument;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;

public final class PdfWriter extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final PdfPrintAdapter adapter;
    public final ParcelFileDescriptor descriptor;

    public PdfWriter(PdfPrintAdapter pdfPrintAdapter, ParcelFileDescriptor parcelFileDescriptor, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.adapter = pdfPrintAdapter;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PdfWriter writer = (PdfWriter) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        writer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PdfWriter(this.adapter, this.descriptor, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            // A failure passed in as the resumed result is rethrown before any writing starts.
            kotlin.ResultKt.throwOnFailure(result);
            PdfDocument document = this.adapter.pdfDocument;
            if (document == null) {
                // pdfDocument has to be set on the adapter before this runs; otherwise an
                // UninitializedPropertyAccessException names the missing property.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("pdfDocument");
                throw null;
            }
            document.writeTo(new FileOutputStream(this.descriptor.getFileDescriptor()));
            return kotlin.Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Errors from writeTo, such as an IOException, propagate as they are rather than
            // wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
