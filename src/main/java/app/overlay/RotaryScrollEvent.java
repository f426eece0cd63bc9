/*
 * Immutable value type for one rotary scroll: the vertical and horizontal pixel deltas, the source
 * device and the uptime timestamp. Equality covers all four fields, and toString prints them in a
 * readable form.
 */
package app.overlay;

public final class RotaryScrollEvent {
    /**
     * The constructor takes deviceId before uptimeMillis, the reverse of the order used by the
     * fields and toString.
     */
    public RotaryScrollEvent(float verticalScrollPixels, float horizontalScrollPixels, int deviceId, long uptimeMillis) {
        this.verticalScrollPixels = verticalScrollPixels;
        this.horizontalScrollPixels = horizontalScrollPixels;
        this.uptimeMillis = uptimeMillis;
        this.deviceId = deviceId;
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof RotaryScrollEvent) {
            RotaryScrollEvent rotaryScrollEvent = (RotaryScrollEvent) o;
            return rotaryScrollEvent.verticalScrollPixels == this.verticalScrollPixels && rotaryScrollEvent.horizontalScrollPixels == this.horizontalScrollPixels && rotaryScrollEvent.uptimeMillis == this.uptimeMillis && rotaryScrollEvent.deviceId == this.deviceId;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in rounds of 31: horizontal bits plus vertical bits times 31, then
        // times 31 plus the uptime's high and low halves XORed together, then times 31 plus
        // deviceId.
        return ((((Float.floatToIntBits(this.horizontalScrollPixels) + Float.floatToIntBits(this.verticalScrollPixels) * 31) * 31 + ((int) (this.uptimeMillis ^ (this.uptimeMillis >>> 32)))) * 31) + this.deviceId);
    }

    @Override
    public final String toString() {
        return "RotaryScrollEvent(verticalScrollPixels=" + this.verticalScrollPixels + ",horizontalScrollPixels=" + this.horizontalScrollPixels + ",uptimeMillis=" + this.uptimeMillis + ",deviceId=" + this.deviceId + ')';
    }

    public final float verticalScrollPixels;

    public final float horizontalScrollPixels;

    public final long uptimeMillis;

    public final int deviceId;
}
