/*
 * Holds a settable time and two velocity trackers, each created once with the object.
 */
package app.timeline;

import androidx.compose.ui.input.pointer.util.VelocityTracker1D;

public final class TimedBuffer {

    public long time;

    public final VelocityTracker1D primary = new VelocityTracker1D();

    public final VelocityTracker1D secondary = new VelocityTracker1D();
}
