/*
 * Density for print layout that carries the page DPI and page size in points alongside the
 * screen's density. getDensity and getFontScale forward to the screen density, so the page DPI
 * does not change them here; PrinterMetricsContent provides a separate density derived from
 * pageDpi.
 */
package app.print;

public final class PrinterMetrics implements androidx.compose.ui.unit.Density {
    public final androidx.compose.ui.unit.Density screenDensity;
    public final int pageDpi;
    public final int pageWidthPts;
    public final int pageHeightPts;

    public PrinterMetrics(androidx.compose.ui.unit.Density screenDensity, int pageDpi, int pageWidthPts, int pageHeightPts) {
        this.screenDensity = screenDensity;
        this.pageDpi = pageDpi;
        this.pageWidthPts = pageWidthPts;
        this.pageHeightPts = pageHeightPts;
    }




    @Override
    public final float getDensity() {
        // Because of this forwarding, dp values converted through this object use the screen's
        // scale, not the page DPI.
        return this.screenDensity.getDensity();
    }

    /**
     * The page fields compare by value; the density compares through Intrinsics.areEqual.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PrinterMetrics)) {
            return false;
        }
        PrinterMetrics printerMetrics = (PrinterMetrics) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.screenDensity, printerMetrics.screenDensity) && this.pageDpi == printerMetrics.pageDpi && this.pageWidthPts == printerMetrics.pageWidthPts && this.pageHeightPts == printerMetrics.pageHeightPts;
    }


    public final int hashCode() {
        // Combines the four fields with factor 31, in the same order that equals compares them.
        return (((((this.screenDensity.hashCode() * 31) + this.pageDpi) * 31) + this.pageWidthPts) * 31) + this.pageHeightPts;
    }


    @Override
    public final float getFontScale() {
        return this.screenDensity.getFontScale();
    }

    public final String toString() {
        // Page sizes print with a .pts suffix, for example pageWidth=612.pts.
        String pageWidth = this.pageWidthPts + ".pts";
        String pageHeight = this.pageHeightPts + ".pts";
        StringBuilder sb = new StringBuilder("PrinterMetrics(screenDensity=");
        sb.append(this.screenDensity);
        sb.append(", pageDpi=");
        sb.append(this.pageDpi).append(", pageWidth=").append(pageWidth).append(", pageHeight=");
        return sb.append(pageHeight).append(")").toString();
    }





}
