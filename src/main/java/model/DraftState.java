package model;

/**
 * The view model's state while a note is being edited: the note's metadata and the text typed so
 * far.
 */
public final class DraftState {
    public final NoteMetadata metadata;
    /**
     * The editor's text; it may differ from the note's saved text.
     */
    public final String text;

    public DraftState(NoteMetadata metadata, String text) {
        this.metadata = metadata;
        this.text = text;
    }

    public final String text() {
        return this.text;
    }
}
