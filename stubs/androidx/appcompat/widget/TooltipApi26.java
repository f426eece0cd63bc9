// Stand-in for MergedHelpers.setTooltipText (TooltipCompat.setTooltipText inlined): hands on to
// TooltipCompat's package-private Api26Impl.
package androidx.appcompat.widget;

import android.view.View;

public final class TooltipApi26 {
    public static void setTooltipText(View view, CharSequence tooltipText) {
        TooltipCompat.Api26Impl.setTooltipText(view, tooltipText);
    }
}
