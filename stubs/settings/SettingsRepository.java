// Stand-in for the file-access library's file manager (not served by the registries): called members
// only, over documentfile and the content resolver.
package settings;

import android.content.Context;
import android.net.Uri;

import androidx.documentfile.provider.DocumentFile;

import app.segments.StoredFile;

import java.io.FileNotFoundException;
import java.io.InputStream;

public final class SettingsRepository {
    public final Context context;

    public SettingsRepository(Context context) {
        this.context = context;
    }

    /** The document behind the uri, or null when it does not exist. */
    public StoredFile findFile(Uri uri) {
        DocumentFile file = DocumentFile.fromSingleUri(context, uri);
        return file != null && file.exists() ? new StoredFile(uri, file.getName()) : null;
    }

    /** The document's contents, or null when it can't be opened. */
    public InputStream openStream(StoredFile file) {
        try {
            return context.getContentResolver().openInputStream(file.uri);
        } catch (FileNotFoundException e) {
            return null;
        }
    }
}
