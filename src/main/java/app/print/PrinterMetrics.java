package app.print;

import E.e0_2;

/**
 * Screen density paired with printed page size and DPI; every density conversion goes to the
 * screen density.
 */
public final class PrinterMetrics implements V0.b_2 {
    public final V0.b_2 screenDensity;
    /**
     * Equality and hash include the page fields, so two metrics differ if only their page size
     * differs.
     */
    public final int pageDpi;
    public final int pageWidthPts;
    public final int pageHeightPts;

    public PrinterMetrics(V0.d_2 screenDensity, int pageDpi, int pageWidthPts, int pageHeightPts) {
        this.screenDensity = screenDensity;
        this.pageDpi = pageDpi;
        this.pageWidthPts = pageWidthPts;
        this.pageHeightPts = pageHeightPts;
    }

    @Override
    public final float I(float f4) {
        return this.screenDensity.I(f4);
    }

    @Override
    public final long P(int i) {
        return this.screenDensity.P(i);
    }

    @Override
    public final long V(float f4) {
        return this.screenDensity.V(f4);
    }

    @Override
    public final float a() {
        return this.screenDensity.a();
    }

    /**
     * The page fields compare by value; the density compares through l3.j_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterMetrics)) {
            return false;
        }
        PrinterMetrics printerMetrics = (PrinterMetrics) obj;
        return l3.j_2.a(this.screenDensity, printerMetrics.screenDensity) && this.pageDpi == printerMetrics.pageDpi && this.pageWidthPts == printerMetrics.pageWidthPts && this.pageHeightPts == printerMetrics.pageHeightPts;
    }

    @Override
    public final float f0(int f) {
        return this.screenDensity.f0(f);
    }

    public final int hashCode() {
        // Standard 31-multiplier hash over the same four fields that equals compares.
        return (((((this.screenDensity.hashCode() * 31) + this.pageDpi) * 31) + this.pageWidthPts) * 31) + this.pageHeightPts;
    }

    @Override
    public final int k(float f) {
        return this.screenDensity.k(f);
    }

    @Override
    public final float r() {
        return this.screenDensity.r();
    }

    public final String toString() {
        // The page sizes are printed with a ".pts" suffix, e.g. 612 becomes "612.pts".
        String str = this.pageWidthPts + ".pts";
        String str2 = this.pageHeightPts + ".pts";
        StringBuilder sb = new StringBuilder("PrinterMetrics(screenDensity=");
        sb.append(this.screenDensity);
        sb.append(", pageDpi=");
        e0_2.x(sb, this.pageDpi, ", pageWidth=", str, ", pageHeight=");
        return sb.append(str2).append(")").toString();
    }

    @Override
    public final long D(long value) {
        return this.screenDensity.D(value);
    }

    @Override
    public final long F(long value) {
        return this.screenDensity.F(value);
    }

    @Override
    public final float K(long value) {
        return this.screenDensity.K(value);
    }

    @Override
    public final float h0(long value) {
        return this.screenDensity.h0(value);
    }

    @Override
    public final float i0(float f4) {
        return this.screenDensity.i0(f4);
    }
}
