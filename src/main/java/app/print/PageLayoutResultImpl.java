/*
 * Turns a sorted list of candidate breakpoints into the start offsets of successive pages. The
 * constructor seeds a sequence at 0 and feeds each offset back into breakpointAt, which picks
 * where the next page starts, and the sequence stops at the first null. pageSizePx packs the width
 * into the high 32 bits and the height into the low 32 bits of one long.
 */
package app.print;

import java.util.ArrayList;
import java.util.List;

public final class PageLayoutResultImpl {
    public final long pageSizePx;
    public final List breakpoints;
    public final List breakpointsView;

    public PageLayoutResultImpl(long pageSizePx, ArrayList breakpoints) {
        this.pageSizePx = pageSizePx;
        this.breakpoints = breakpoints;
        // With breakpoints at y 0, 100, 250 and 400 and a page height of 200, the view is [0, 100,
        // 250]. From 0 the last cut within 200 is 100, and from 100 the last cut within 300 is
        // 250. From 250 every remaining cut fits, so current ends null and the sequence stops.
        this.breakpointsView = breakpoints.isEmpty() ? kotlin.collections.CollectionsKt.emptyList() : kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.generateSequence((Integer) 0, (kotlin.jvm.functions.Function1<Integer, Integer>) this::breakpointAt));
    }

    public final Integer breakpointAt(int offset) {
        List breakpoints = this.breakpoints;
        if (breakpoints.isEmpty()) {
            return null;
        }
        // The low 32 bits of the packed size hold the page height.
        int end = (int) (0xffffffffL & this.pageSizePx) + offset;
        int last = breakpoints.size() - 1;
        int index = 0;
        PageBreakpoint start = null;
        PageBreakpoint current;
        PageBreakpoint next;
        do {
            if (index >= last) {
                current = null;
                break;
            }
            current = (PageBreakpoint) breakpoints.get(index);
            index++;
            next = (PageBreakpoint) breakpoints.get(index);
            if (start == null && current.yPx >= offset) {
                start = current;
            }
        } while (next.yPx <= end);
        if (start == null) {
            return null;
        }
        // Here the first cut at or after offset is already followed by one past end, so no later
        // cut fits on the page and the page is cut at exactly end; cuts at 0 and 500 with height
        // 200 give 200.
        if (start == current) {
            return end;
        }
        return current != null ? Integer.valueOf(current.yPx) : null;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PageLayoutResultImpl)) {
            return false;
        }
        PageLayoutResultImpl pageLayoutResultImpl = (PageLayoutResultImpl) obj;
        return this.pageSizePx == pageLayoutResultImpl.pageSizePx && kotlin.jvm.internal.Intrinsics.areEqual(this.breakpoints, pageLayoutResultImpl.breakpoints);
    }

    public final int hashCode() {
        long size = this.pageSizePx;
        return this.breakpoints.hashCode() + (Integer.hashCode((int) (size ^ (size >>> 32))) * 31);
    }

    public final String toString() {
        return "PageLayoutResultImpl(pageSizePx=" + (this.pageSizePx >> 32) + " x " + (int) this.pageSizePx + ", breakpoints=" + this.breakpoints + ")";
    }
}
