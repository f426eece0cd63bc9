package app.compat.tags;

import cache.TagCache;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import delegates.BridgeDelegate;
import delegates.DelegateCompat;
import delegates.DelegateWrapper;

/**
 * Stores a typed tag on a View, using the framework call from minSdk onward and a keyed view tag
 * on older versions.
 */
public abstract class ViewTagCompat {
    public int tagKey;
    public int minSdk;
    public int frameworkFlag;
    public Object holder;

    public ViewTagCompat() {
        if (TagCache.instance == null) {
            TagCache.instance = new TagCache(5, false);
        }
    }

    public int readShort(int offset) {
        // Offsets at or past frameworkFlag return 0. Other offsets read from minSdk plus offset in
        // the ByteBuffer held in holder.
        return offset < this.frameworkFlag ? (int) ((ByteBuffer) holder).getShort(minSdk + offset) : 0;
    }

    public Object getTag(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            return getFrameworkTag(view);
        }
        Object tag = view.getTag(tagKey);
        // A tag of the wrong type, or null, is reported as absent.
        if (((Class) holder).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public void setTag(View view, Object value) {
        if (Build.VERSION.SDK_INT >= minSdk) {
            setFrameworkTag(view, value);
        } else if (shouldUpdate(getTag(view), value)) {
            View.AccessibilityDelegate delegate = DelegateCompat.getDelegate(view);
            DelegateWrapper wrapper;
            if (delegate == null) {
                wrapper = null;
            } else if (delegate instanceof BridgeDelegate) {
                wrapper = ((BridgeDelegate) delegate).wrapper;
            } else {
                wrapper = new DelegateWrapper(delegate);
            }
            DelegateCompat.setDelegate(view, wrapper == null ? new DelegateWrapper() : wrapper);
            view.setTag(tagKey, value);
            DelegateCompat.setFlag(view, frameworkFlag);
        }
    }

    public abstract Object getFrameworkTag(View view);

    public abstract void setFrameworkTag(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public ViewTagCompat(int tagKey) {}
}
