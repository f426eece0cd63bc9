package model;

/**
 * Editing the note with this id, or a new note when the id is null.
 */
public final class EditMode implements Screen {
    /**
     * A null id opens the editor on a new note.
     */
    public final Long id;

    public EditMode(Long id) {
        this.id = id;
    }
}
