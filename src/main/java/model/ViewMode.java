package model;

/**
 * Viewing the note with this id.
 */
public final class ViewMode implements Screen {
    /**
     * Always a real note id; it can't be null.
     */
    public final long id;

    public ViewMode(long id) {
        this.id = id;
    }
}
