/*
 * Value type for one candidate page cut: a vertical pixel position yPx plus an x anchor pair, read
 * by PageLayoutResultImpl.breakpointAt through yPx.
 */
package app.print;

public final class PageBreakpoint {
    public final kotlin.Pair xAnchorPx;
    public final int yPx;

    public PageBreakpoint(kotlin.Pair xAnchorPx, int yPx) {
        this.xAnchorPx = xAnchorPx;
        this.yPx = yPx;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageBreakpoint)) {
            return false;
        }
        PageBreakpoint pageBreakpoint = (PageBreakpoint) obj;
        return kotlin.jvm.internal.Intrinsics.areEqual(this.xAnchorPx, pageBreakpoint.xAnchorPx) && this.yPx == pageBreakpoint.yPx;
    }

    public final int hashCode() {
        return ((this.xAnchorPx.hashCode() * 31) + this.yPx) * 31;
    }

    public final String toString() {
        // forceBreak is printed as a fixed false because the class has no such field.
        return "PageBreakpoint(xAnchorPx=" + this.xAnchorPx + ", yPx=" + this.yPx + ", forceBreak=false)";
    }
}
