package model;

/**
 * A note as the store opens it: its metadata and its contents.
 */
public final class Note {
    public final NoteMetadata metadata;
    /**
     * Holds both the saved text and any draft text.
     */
    public final NoteContent contents;

    public Note(NoteMetadata metadata, NoteContent contents) {
        this.metadata = metadata;
        this.contents = contents;
    }
}
