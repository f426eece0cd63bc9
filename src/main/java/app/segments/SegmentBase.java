/*
 * Base of the two segment variants, holding an owner object; it also builds parenthesised lists of
 * question-mark placeholders.
 */
package app.segments;

import java.util.LinkedHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public abstract class SegmentBase {
    public final Object owner;

    public SegmentBase(Object owner) {
        this.owner = owner;
    }

    /**
     * Writes one question mark per count, comma separated: count 3 gives (?,?,?), count 1 gives
     * (?), and count 0 returns ().
     */
    public static String placeholders(int count) {
        if (count == 0) {
            return "()";
        }
        StringBuilder builder = new StringBuilder(count + 2);
        builder.append("(?");
        int last = count - 1;
        for (int index = 0; index < last; index++) {
            builder.append(",?");
        }
        String result = builder.append(')').toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    /**
     * Copies by variant and reuses the same owner reference; any other subclass throws
     * NoWhenBranchMatchedException.
     */
    public SegmentBase copy() {
        SegmentBase copy;
        if (this instanceof PlainSegment) {
            Object owner = this.owner;
            copy = new PlainSegment(owner);
        } else {
            if (!(this instanceof FileSegment)) {
                throw new NoWhenBranchMatchedException();
            }
            FileSegment file = (FileSegment) this;
            Object owner = this.owner;
            String fileName = file.fileName;
            copy = new FileSegment(owner, fileName);
        }
        return copy;
    }

    /**
     * With no arguments, the owner is a new empty LinkedHashMap.
     */
    public SegmentBase() {
        this.owner = new LinkedHashMap<Integer, Object>();
    }
}
