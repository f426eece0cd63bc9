/*
 * Immutable pair of a non-null name and a flag saying whether that name is a file name.
 */
package app.segments;

import kotlin.jvm.internal.Intrinsics;

public final class Segment {
    public final String name;
    public final boolean isFileName;

    public Segment(String name, boolean isFileName) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isFileName = isFileName;
    }

    @Override
    public final String toString() {
        return "Segment(name='" + this.name + "', isFileName=" + this.isFileName + ")";
    }

    /**
     * The one-argument form treats the name as a file name.
     */
    public Segment(String name) {
        this(name, true);
    }
}
