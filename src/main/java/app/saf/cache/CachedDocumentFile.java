/*
 * Memoizes the answers of a SafDocumentFile: each query method returns its cached field when set,
 * and otherwise asks the delegate and stores the result. The caching methods are synchronized on
 * this object, so concurrent first calls query the delegate one at a time and later calls read the
 * stored value. No method here clears the cache, so a change to the document after the first query
 * is not seen. getUri is not cached and reads the delegate each time.
 */
package app.saf.cache;

import android.content.Context;
import android.net.Uri;

import app.saf.SafDocumentFile;

import kotlin.jvm.internal.Intrinsics;

// Remembers each answer of the wrapped document after the first query.
public class CachedDocumentFile {
    public final Context appContext;
    /**
     * null means not yet asked; the Boolean fields use null the same way, so a stored false is
     * still a cached answer.
     */
    public String cachedName;
    public Boolean cachedCanRead;
    public Boolean cachedCanWrite;
    public Boolean cachedExists;
    public Boolean cachedIsDirectory;
    public Boolean cachedIsFile;
    public Boolean cachedIsVirtual;

    public final SafDocumentFile delegate;

    public CachedDocumentFile(Context appContext, SafDocumentFile delegate) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        this.appContext = appContext;
        this.delegate = delegate;
    }

    public synchronized boolean exists() {
        Boolean cached = this.cachedExists;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        return this.cachedExists = this.delegate.exists();
    }

    public synchronized boolean canRead() {
        Boolean cached = this.cachedCanRead;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        return this.cachedCanRead = this.delegate.hasReadPermission();
    }

    public synchronized boolean canWrite() {
        Boolean cached = this.cachedCanWrite;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        return this.cachedCanWrite = this.delegate.canWrite();
    }

    public synchronized boolean isDirectory() {
        Boolean cached = this.cachedIsDirectory;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        return this.cachedIsDirectory = this.delegate.isDirectory();
    }

    public synchronized boolean isFile() {
        Boolean cached = this.cachedIsFile;
        if (cached != null) {
            Intrinsics.checkNotNull(cached);
            return cached;
        }
        return this.cachedIsFile = this.delegate.isFile();
    }

    public synchronized boolean isVirtual() {
        Boolean cached = this.cachedIsVirtual;
        if (cached != null) {
            return cached;
        }
        boolean result = this.delegate.isVirtual();
        this.cachedIsVirtual = result;
        return result;
    }

    public synchronized String getName() {
        String name = this.cachedName;
        if (name != null) {
            return name;
        }
        // A null name is stored as null, so the delegate is asked again on the next call.
        return this.cachedName = this.delegate.getName();
    }

    public final Uri getUri() {
        Uri uri = this.delegate.getUri();
        // Throws if the delegate's uri is null, as when it was never set.
        Intrinsics.checkNotNullExpressionValue(uri, "delegate.uri");
        return uri;
    }
}
