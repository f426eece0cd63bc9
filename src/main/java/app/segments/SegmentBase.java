package app.segments;

import layout.Layouter;
import layout.OrientedLayouter;

import sql.SqlDriver;

import android.graphics.Rect;
import android.view.View;

import java.util.LinkedHashMap;
import java.util.Map;

import lang.Checks;

public abstract class SegmentBase implements model.Measurable {
    public final Object owner;

    public SegmentBase(Object owner) {
        this.owner = owner;
    }

    /**
     * Builds a SQL placeholder list, for example 3 gives "(?,?,?)" and 0 gives "()".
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
        Checks.checkExpressionValue(result, "StringBuilder(capacity).\u2026builderAction).toString()");
        return result;
    }

    /**
     * Only 0 and 1 are accepted as orientations; any other value throws.
     */
    public static SegmentBase createLayout(Layouter layout, int orientation) {
        if (orientation != 0) {
            if (orientation != 1) {
                throw new IllegalArgumentException("invalid orientation");
            }
            return new OrientedLayouter(layout, 1);
        }
        return new OrientedLayouter(layout, 0);
    }

    /**
     * Only PlainSegment and FileSegment can be copied. The copy shares the same owner reference.
     */
    public SegmentBase copy() {
        SegmentBase copy;
        if (this instanceof PlainSegment) {
            Object owner = this.owner;
            copy = new PlainSegment(owner);
        } else {
            if (!(this instanceof FileSegment)) {
                throw new errors.NoBranchException();
            }
            FileSegment file = (FileSegment) this;
            Object owner = this.owner;
            String fileName = file.fileName;
            copy = new FileSegment(owner, fileName);
        }
        return copy;
    }

    /**
     * With a cache present, the first provider stored for a key is kept and later ones are
     * ignored. Without a cache, the provider is run at once and each result is released.
     */
    public void putOrRun(int key, functions.Provider provider) {
        sql.ResultCache cache = (sql.ResultCache) ((SqlDriver) owner).cacheRef.get();
        if (cache != null) {
            Map entries = cache.entries;
            if (!entries.containsKey(key)) {
                entries.put(key, provider);
            }
        } else {
            // No cache available: release the provided items right away
            for (model.Releasable item : (Iterable<model.Releasable>) provider.get()) {
                item.release();
            }
        }
    }

    /**
     * Here the owner is a map that keeps insertion order.
     */
    public SegmentBase() {
        this.owner = new LinkedHashMap<Integer, Object>();
    }

    public SegmentBase(Layouter layout) {
        new Rect();
        this.owner = layout;
    }

    public abstract Object readRecord(records.RecordReader record);

    public abstract int getStartOffset(View view);

    public abstract int getEndOffset(View view);

    public abstract int getStart();

    public abstract int getEnd();

    public abstract int getSize();
}
