/*
 * Reads and writes a per-view value through framework accessors on SDK levels from minSdk up, and
 * through a view tag under tagKey on older levels. Subclasses supply the framework accessors and
 * decide whether a new value should replace the old one.
 */
package app.compat.tags;

import android.os.Build;
import android.view.View;

import java.nio.ByteBuffer;

import androidx.core.view.AccessibilityDelegateCompat;
import androidx.core.view.DelegateCompat;
import androidx.core.view.ViewCompat;
import androidx.emoji2.text.flatbuffer.Utf8;

public abstract class ViewTagCompat {
    public int tagKey;
    public int minSdk;
    public int frameworkFlag;
    public Object holder;

    public ViewTagCompat() {
        Utf8.getDefault();
    }

    /**
     * Returns the short at buffer position minSdk plus offset while offset is below frameworkFlag,
     * and 0 otherwise.
     */
    public int readShort(int offset) {
        return offset < this.frameworkFlag ? (int) ((ByteBuffer) holder).getShort(minSdk + offset) : 0;
    }

    public Object getTag(View view) {
        if (Build.VERSION.SDK_INT >= this.minSdk) {
            return getFrameworkTag(view);
        }
        Object tag = view.getTag(tagKey);
        if (((Class) holder).isInstance(tag)) {
            return tag;
        }
        return null;
    }

    public void setTag(View view, Object value) {
        if (Build.VERSION.SDK_INT >= minSdk) {
            setFrameworkTag(view, value);
        } else if (shouldUpdate(getTag(view), value)) {
            AccessibilityDelegateCompat wrapper = ViewCompat.getAccessibilityDelegate(view);
            ViewCompat.setAccessibilityDelegate(view, wrapper == null ? new AccessibilityDelegateCompat() : wrapper);
            view.setTag(tagKey, value);
            DelegateCompat.setFlag(view, frameworkFlag);
        }
    }

    public abstract Object getFrameworkTag(View view);

    public abstract void setFrameworkTag(View view, Object value);

    public abstract boolean shouldUpdate(Object oldValue, Object newValue);

    public ViewTagCompat(int tagKey) {}
}
