package model;

/**
 * The screen mode when neither a note view nor an edit was saved.
 */
public final class DefaultMode implements Screen {
    /**
     * The only instance; compare against it, not a new object.
     */
    public static final DefaultMode INSTANCE = new DefaultMode();

    private DefaultMode() {
    }
}
