// Hand-on for coil.util.ImageLoaderHelper's view-bounds piece (recyclerview's ViewBoundsCheck merged in): the
// check's BoundFlags is package-private, so this class, in its package, holds one and hands on its fields and
// boundsMatch.
package androidx.recyclerview.widget;

public final class BoundFlagsAccess {
    private final ViewBoundsCheck.BoundFlags flags = new ViewBoundsCheck.BoundFlags();

    public int getBoundFlags() {
        return flags.mBoundFlags;
    }

    public void setBoundFlags(int value) {
        flags.mBoundFlags = value;
    }

    public int getRvStart() {
        return flags.mRvStart;
    }

    public void setRvStart(int value) {
        flags.mRvStart = value;
    }

    public int getRvEnd() {
        return flags.mRvEnd;
    }

    public void setRvEnd(int value) {
        flags.mRvEnd = value;
    }

    public int getChildStart() {
        return flags.mChildStart;
    }

    public void setChildStart(int value) {
        flags.mChildStart = value;
    }

    public int getChildEnd() {
        return flags.mChildEnd;
    }

    public void setChildEnd(int value) {
        flags.mChildEnd = value;
    }

    public boolean boundsMatch() {
        return flags.boundsMatch();
    }
}
