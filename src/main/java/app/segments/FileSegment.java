package app.segments;

import lang.Checks;

/**
 * Segment that adds a required fileName to its owner.
 */
public final class FileSegment extends SegmentBase {
    public final String fileName;

    public FileSegment(Object owner, String fileName) {
        super(owner);
        Checks.requireParameter(fileName, "fileName");
        this.fileName = fileName;
    }
}
