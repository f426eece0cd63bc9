/*
 * A segment variant that holds only its owner, with no extra data.
 */
package app.segments;

public final class PlainSegment extends SegmentBase {
    public PlainSegment(Object owner) {
        super(owner);
    }
}
