package chooser;

import android.content.Intent;

/**
 * The activity that starts pickers and receives their results.
 */
public interface FileChooserListener {
    /**
     * Starts the picker for requestCode; the picker's result comes back to the activity under that
     * same code.
     */
    void startActivityWithFixedType(Intent intent, int requestCode);
}
