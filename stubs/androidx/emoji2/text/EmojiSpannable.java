// Hand-on for coil.util.ImageLoaderHelper's emoji-span piece: emoji2's UnprecomputeTextOnModificationSpannable is
// package-private, so this public subclass, in its package, makes one over a Spannable.
package androidx.emoji2.text;

import android.text.Spannable;

public class EmojiSpannable extends UnprecomputeTextOnModificationSpannable {
    public EmojiSpannable(Spannable delegate) {
        super(delegate);
    }
}
