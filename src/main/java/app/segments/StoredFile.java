package app.segments;

import android.net.Uri;

/**
 * A document the file manager found: its uri and display name.
 */
public final class StoredFile {
    /**
     * Both fields are public and final; getName returns the same name field.
     */
    public final Uri uri;
    public final String name;

    public StoredFile(Uri uri, String name) {
        this.uri = uri;
        this.name = name;
    }

    public final String getName() {
        return name;
    }
}
