package app.print;

import N.v0;

import z0.i0_2;

/**
 * Content lambda that provides page-DPI density (kind 1) and then calls the content with the
 * metrics (kind 0).
 */
public final class PrinterMetricsContent extends l3.k_2 implements k3.e_2 {
    public final int kind;
    public final PrinterMetrics metrics;
    public final k3.f_2 content;

    /**
     * The argument order selects kind: metrics first gives 1, content first gives 0.
     */
    public PrinterMetricsContent(PrinterMetrics printerMetrics, k3.f_2 content) {
        super(2);
        this.kind = 1;
        this.metrics = printerMetrics;
        this.content = content;
    }

    public PrinterMetricsContent(k3.f_2 content, PrinterMetrics printerMetrics) {
        super(2);
        this.kind = 0;
        this.content = content;
        this.metrics = printerMetrics;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Y2.m_2 unit = Y2.m_2.a;
        k3.f_2 content = this.content;
        PrinterMetrics printerMetrics = this.metrics;
        switch (this.kind) {
            case 0: {
                N.r_2 composer = (N.r_2) obj;
                // Bit test as in other content lambdas: skip only when the changed bits equal 2
                // and the composer can skip.
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.C()) {
                    content.k(printerMetrics, composer, 0);
                } else {
                    composer.R();
                }
                return unit;
            }
            default: {
                N.r_2 composer = (N.r_2) obj;
                if (((((Number) obj2).intValue() & 11) ^ 2) != 0 || !composer.C()) {
                    // Density is scaled against the 160 dpi baseline so the content uses the page DPI.
                    N.s_2.b(new v0[]{i0_2.f.a(q0.c_2.b(printerMetrics.pageDpi / 160.0F))}, V.b_2.b(composer, 810123024, new PrinterMetricsContent(content, printerMetrics)), composer,
                            56);
                } else {
                    composer.R();
                }
                return unit;
            }
        }
    }
}
