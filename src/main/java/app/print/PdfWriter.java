package app.print;

import android.graphics.pdf.PdfDocument;
import android.os.ParcelFileDescriptor;

import java.io.FileOutputStream;

/**
 * Coroutine body that writes the adapter's finished PDF to the given descriptor.
 */
public final class PdfWriter extends e3.i_2 implements k3.e_2 {
    public final PdfPrintAdapter adapter;
    public final ParcelFileDescriptor descriptor;

    public PdfWriter(PdfPrintAdapter pdfPrintAdapter, ParcelFileDescriptor parcelFileDescriptor, c3.d_2 completion) {
        super(2, completion);
        this.adapter = pdfPrintAdapter;
        this.descriptor = parcelFileDescriptor;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        // Each invocation builds a fresh instance, so one PdfWriter can be launched repeatedly.
        PdfWriter pdfWriter = (PdfWriter) r((c3.d_2) obj2, (s3.y_2) obj);
        Y2.m_2 unit = Y2.m_2.a;
        pdfWriter.t(unit);
        return unit;
    }

    @Override
    public final c3.d_2 r(c3.d_2 completion, Object obj) {
        return new PdfWriter(this.adapter, this.descriptor, completion);
    }

    @Override
    public final Object t(Object obj) {
        try {
            // Rethrows if the resumed value carries a failure, before anything is written.
            J3.d_2.Q(obj);
            PdfDocument document = this.adapter.pdfDocument;
            // The document must already exist; otherwise this throws for an uninitialised
            // pdfDocument.
            if (document == null) {
                l3.j_2.j("pdfDocument");
                throw null;
            }
            // The stream is not closed here; the descriptor's owner controls its lifetime.
            document.writeTo(new FileOutputStream(this.descriptor.getFileDescriptor()));
            return Y2.m_2.a;
        } catch (Throwable thrown) {
            // Any failure, including IOException from writeTo, propagates unchanged to the
            // coroutine.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
