package model;

/**
 * One row of NoteContents: a note's text and, when it has one, its unsaved draft text.
 */
public final class NoteContent {
    public final long id;
    public final String text;
    /**
     * Null when the note has no draft.
     */
    public final String draftText;

    public NoteContent(long id, String text, String draftText) {
        this.id = id;
        this.text = text;
        this.draftText = draftText;
    }
}
