// Hand-on to Compose's stringResource for the lowered Kotlin screen code.
package platform;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;

public final class UiText {
    private UiText() {
    }

    public static String string(int id, Composer composer) {
        return StringResources_androidKt.stringResource(id, composer, 0);
    }
}
