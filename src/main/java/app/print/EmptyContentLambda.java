package app.print;

import app.pdf.compose.LayoutUtils;

/**
 * Content lambda that draws the PDF rendering content unless the composer may skip it.
 */
public final class EmptyContentLambda extends l3.k_2 implements k3.e_2 {
    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda(2);

    public EmptyContentLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        N.r_2 composer = (N.r_2) obj;
        // Mask 11 keeps the changed bits; a value of 2 with a skipping composer lets the whole
        // body be skipped.
        if ((((Number) obj2).intValue() & 11) != 2 || !composer.C()) {
            LayoutUtils.PdfRenderingContent(0, composer);
        } else {
            composer.R();
        }
        return Y2.m_2.a;
    }
}
