// Stand-in for MergedHelpers.setOverlapAnchor (PopupWindowCompat.setOverlapAnchor inlined): hands on to
// PopupWindowCompat's package-private Api23Impl.
package androidx.core.widget;

import android.widget.PopupWindow;

public final class PopupWindowApi23 {
    public static void setOverlapAnchor(PopupWindow popup, boolean overlap) {
        PopupWindowCompat.Api23Impl.setOverlapAnchor(popup, overlap);
    }
}
