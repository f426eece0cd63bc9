package chooser;

/**
 * A picker request waiting for its result, kept by request code in FileChooserManager.callbacks.
 */
public interface FileChooserCallback {
}
