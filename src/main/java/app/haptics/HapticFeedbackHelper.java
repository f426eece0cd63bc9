/*
 * Maps a feedback type code to a haptic on the wrapped view: 0 gives long-press, 9 gives
 * text-handle-move, and any other code does nothing.
 */
package app.haptics;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedbackHelper implements HapticFeedbackPerformer {
    public final View view;

    public HapticFeedbackHelper(View view) {
        this.view = view;
    }

    public final void performFeedback(int feedbackType) {
        boolean isZero = true;
        if (feedbackType != 0) {
            isZero = false;
        }
        View view = this.view;
        if (isZero) {
            view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
        } else if (feedbackType == 9) {
            view.performHapticFeedback(HapticFeedbackConstants.TEXT_HANDLE_MOVE);
        }
    }
}
