package app.saf.cache;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import app.saf.SafDocumentFile;

import kotlin.jvm.internal.Intrinsics;

// Answers from a known mime type and flag bits instead of querying the provider.
public final class FlaggedDocumentFile extends CachedDocumentFile {
    public final String mimeType;
    public final int flags;

    /**
     * label is ignored by this constructor.
     */
    public FlaggedDocumentFile(Context appContext, SafDocumentFile delegate, String label, String mimeType, int flags) {
        super(appContext, delegate);
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.mimeType = mimeType;
        this.flags = flags;
    }

    @Override
    public final boolean exists() {
        return true;
    }

    @Override
    public final boolean canRead() {
        Uri uri = this.getUri();
        if (this.appContext.checkCallingOrSelfUriPermission(uri, 1) != 0) {
            return false;
        }
        return !TextUtils.isEmpty(this.mimeType);
    }

    @Override
    public final boolean canWrite() {
        Uri uri = this.getUri();
        // Checks the write grant, permission flag 2.
        if (this.appContext.checkCallingOrSelfUriPermission(uri, 2) != 0) {
            return false;
        }
        String mimeType = this.mimeType;
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        int flags = this.flags;
        // Bit 4 grants write for any type; bit 8 only for the directory type; bit 2 otherwise.
        if ((flags & 4) != 0) {
            return true;
        }
        if ("vnd.android.document/directory".equals(mimeType) && (flags & 8) != 0) {
            return true;
        }
        return !TextUtils.isEmpty(mimeType) && (flags & 2) != 0;
    }

    @Override
    public final boolean isDirectory() {
        return "vnd.android.document/directory".equals(this.mimeType);
    }

    @Override
    public final boolean isFile() {
        String mimeType = this.mimeType;
        return !"vnd.android.document/directory".equals(mimeType) && !TextUtils.isEmpty(mimeType);
    }

    @Override
    public final boolean isVirtual() {
        // Below SDK 24 no document is virtual, whatever the flags.
        if (Build.VERSION.SDK_INT < 24) {
            return false;
        }
        return (this.flags & 0x200) != 0;
    }

    @Override
    public final String getName() {
        // Always throws a NullPointerException; callers must not ask this class for its name.
        throw null;
    }
}
