package chooser;

/**
 * The activity that starts pickers and receives their results.
 */
public interface FileChooserListener {
}
