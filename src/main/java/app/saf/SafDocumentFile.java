/*
 * Wraps a context and a document Uri and answers questions about that document through the Storage
 * Access Framework. Each query builds a DocumentFile from the stored pair with fromSingleUri and
 * asks it, so nothing is cached and every call may reach the document provider. fromTreeUri is the
 * shown way to set context and uri, and both must be set before any query. The mode value only
 * selects a switch branch, and both branches of every method run the same code.
 */
package app.saf;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.text.TextUtils;

import androidx.documentfile.provider.DocumentFile;

public final class SafDocumentFile {
    public final int mode;
    public Context context;
    public Uri uri;

    public SafDocumentFile(int mode) {
        this.mode = mode;
    }

    public final boolean exists() {
        switch (this.mode) {
            case 0:
                // A new DocumentFile per call, so the answer reflects the provider's current
                // state.
                return DocumentFile.fromSingleUri(context, uri).exists();
            default:
                return DocumentFile.fromSingleUri(context, uri).exists();
        }
    }

    public final boolean canWrite() {
        switch (this.mode) {
            case 0:
                return DocumentFile.fromSingleUri(context, uri).canWrite();
            default:
                return DocumentFile.fromSingleUri(context, uri).canWrite();
        }
    }

    public static SafDocumentFile fromTreeUri(Context context, Uri treeUri) {
        // treeUri must be a tree Uri, since getTreeDocumentId reads the tree segment of its path.
        String treeDocumentId = DocumentsContract.getTreeDocumentId(treeUri);
        // a document uri inside the tree keeps its own id, otherwise the tree root is used
        String documentId = DocumentsContract.isDocumentUri(context, treeUri)
                ? DocumentsContract.getDocumentId(treeUri)
                : treeDocumentId;
        // A Uri built under the tree carries the tree's grant, so later queries on it use that
        // permission.
        Uri documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, documentId);
        SafDocumentFile file = new SafDocumentFile(1);
        file.context = context;
        file.uri = documentUri;
        return file;
    }

    public final String getName() {
        switch (this.mode) {
            case 0:
                return DocumentFile.fromSingleUri(context, uri).getName();
            default:
                return DocumentFile.fromSingleUri(context, uri).getName();
        }
    }

    public final Uri getUri() {
        switch (this.mode) {
            case 0:
                return this.uri;
            default:
                return this.uri;
        }
    }

    public final boolean hasReadPermission() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentFile.fromSingleUri(context, uri).canRead();
            }
            default: {
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentFile.fromSingleUri(context, uri).canRead();
            }
        }
    }

    public final boolean isDirectory() {
        switch (this.mode) {
            case 0:
                return DocumentFile.fromSingleUri(context, uri).isDirectory();
            default:
                return DocumentFile.fromSingleUri(context, uri).isDirectory();
        }
    }

    public final boolean isFile() {
        switch (this.mode) {
            case 0: {
                String mimeType = DocumentFile.fromSingleUri(context, uri).getType();
                // A file needs a non-empty mime type other than the directory type; a null type,
                // as for a missing document, gives false.
                return !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && !TextUtils.isEmpty(mimeType);
            }
            default: {
                String mimeType = DocumentFile.fromSingleUri(context, uri).getType();
                return !DocumentsContract.Document.MIME_TYPE_DIR.equals(mimeType) && !TextUtils.isEmpty(mimeType);
            }
        }
    }

    public final boolean isVirtual() {
        switch (this.mode) {
            case 0: {
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentFile.fromSingleUri(context, uri).isVirtual();
            }
            default: {
                Context context = this.context;
                Uri uri = this.uri;
                return DocumentFile.fromSingleUri(context, uri).isVirtual();
            }
        }
    }
}
