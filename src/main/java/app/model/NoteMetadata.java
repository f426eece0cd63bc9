package app.model;

import java.util.Date;

/**
 * A note's name and date as the export names its file.
 */
public final class NoteMetadata {
    public final String name;
    public final Date timestamp;

    public NoteMetadata(String name, Date timestamp) {
        this.name = name;
        this.timestamp = timestamp;
    }
}
