// Stand-in for the file-access library's file chooser (not served by the registries): called members only.
package settings;

import android.content.Context;

public final class SettingsManager {
    public final Context context;

    public SettingsManager(Context context) {
        this.context = context;
    }
}
