// Hand-on to androidx.core for Java callers outside its package: ViewCompat's notice of a changed
// accessibility state is package-private, so this class, in ViewCompat's package, passes the call on.
package androidx.core.view;

import android.view.View;

public final class DelegateCompat {
    public static void setFlag(View view, int changeType) {
        ViewCompat.notifyViewAccessibilityStateChangedIfNeeded(view, changeType);
    }
}
