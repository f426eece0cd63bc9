// Hand-on to Compose's colorResource for the lowered Kotlin screen code; returns the packed Color.
package values;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static long colorResource(int id, Composer composer) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }
}
