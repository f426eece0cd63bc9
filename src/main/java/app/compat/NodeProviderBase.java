/*
 * Accessibility node provider hooks that all give empty answers: null for node info and for the
 * focused node, no extra data, and false for every action. Callers must handle null.
 */
package app.compat;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderBase {
    public Object provider;

    public NodeProviderBase(Object provider) {
        this.provider = provider;
    }

    public void addExtraData(int virtualViewId, AccessibilityNodeInfoCompat info, String extraDataKey, Bundle arguments) {}

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusNode() {
        return null;
    }

    public boolean performNodeAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public NodeProviderBase() {}
}
