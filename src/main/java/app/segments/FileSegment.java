/*
 * A segment variant that carries a non-null file name alongside its owner.
 */
package app.segments;

import kotlin.jvm.internal.Intrinsics;

public final class FileSegment extends SegmentBase {
    public final String fileName;

    public FileSegment(Object owner, String fileName) {
        super(owner);
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        this.fileName = fileName;
    }
}
