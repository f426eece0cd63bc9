package app.timeline;

import B1.v_2;

/**
 * Holds one timestamp for two buffers. The primary and secondary instances are never replaced,
 * only their contents.
 */
public final class TimedBuffer {

    public long time;

    public final v_2 primary = new v_2();

    public final v_2 secondary = new v_2();
}
