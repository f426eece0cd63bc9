package model;

import java.util.Date;

/**
 * The empty rows a lookup falls back to when a note, its link or its contents is missing. Their
 * id -1 matches no row.
 */
public final class NoteDefaults {
    /**
     * The date 0 is the start of the epoch; the title is empty, and there is no draft.
     */
    public static final NoteMetadata emptyMetadata = new NoteMetadata(-1L, "", new Date(0L), false);
    public static final NoteRevision emptyRevision = new NoteRevision(-1L, -1L);
    public static final NoteContent emptyContent = new NoteContent(-1L, "", null);

    private NoteDefaults() {
    }
}
