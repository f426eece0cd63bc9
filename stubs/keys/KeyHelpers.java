// Hand-on for DispatchLambda's key branches: Compose's KeyEvent.type and KeyEventType's comparison take value classes
// (mangled names no source can spell), so these call them by name.
package keys;

import android.view.KeyEvent;

import internals.Internals;

public final class KeyHelpers {
    private KeyHelpers() {
    }

    /** KeyEvent.type: the event's KeyEventType, unboxed. */
    public static int eventType(KeyEvent event) {
        return (Integer) Internals.callStatic("androidx.compose.ui.input.key.KeyEvent_androidKt", "getType-ZmokQxo", event);
    }

    /** KeyEventType's ==. */
    public static boolean sameType(int type, int other) {
        return (Boolean) Internals.callStatic("androidx.compose.ui.input.key.KeyEventType", "equals-impl0", type, other);
    }
}
