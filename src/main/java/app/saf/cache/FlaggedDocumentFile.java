/*
 * Overrides each cached query of CachedDocumentFile with answers computed from the stored mime
 * type and flag bits, so the cached fields go unused. canRead and canWrite first require the app's
 * Uri grant through the context, then check the mime type and flags. exists answers true without
 * any check.
 */
package app.saf.cache;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import app.saf.SafDocumentFile;

import kotlin.jvm.internal.Intrinsics;

// Answers from a known mime type and flag bits instead of querying the provider.
public final class FlaggedDocumentFile extends CachedDocumentFile {
    public final String mimeType;
    public final int flags;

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
        // Without a read grant for the Uri, or with an empty mime type, the document counts as
        // unreadable.
        if (this.appContext.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        return !TextUtils.isEmpty(this.mimeType);
    }

    @Override
    public final boolean canWrite() {
        Uri uri = this.getUri();
        // Checks the write grant.
        if (this.appContext.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        String mimeType = this.mimeType;
        if (TextUtils.isEmpty(mimeType)) {
            return false;
        }
        int flags = this.flags;
        // A deletable document is writable whatever its type, a directory also when it takes new documents.
        if ((flags & DocumentsContract.Document.FLAG_SUPPORTS_DELETE) != 0) {
            return true;
        }
        if (DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && (flags & DocumentsContract.Document.FLAG_DIR_SUPPORTS_CREATE) != 0) {
            return true;
        }
        return !TextUtils.isEmpty(mimeType) && (flags & DocumentsContract.Document.FLAG_SUPPORTS_WRITE) != 0;
    }

    @Override
    public final boolean isDirectory() {
        // A null or empty mime type counts as neither a directory nor a file.
        return DocumentsContract.Document.MIME_TYPE_DIR.equals(this.mimeType);
    }

    @Override
    public final boolean isFile() {
        String mimeType = this.mimeType;
        return !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && !TextUtils.isEmpty(mimeType);
    }

    @Override
    public final boolean isVirtual() {
        // Below SDK 24 no document is virtual, whatever the flags.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return false;
        }
        return (this.flags & DocumentsContract.Document.FLAG_VIRTUAL_DOCUMENT) != 0;
    }

    @Override
    public final String getName() {
        throw null;
    }
}
