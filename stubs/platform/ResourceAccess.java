// Hand-on to Compose's LocalContext for the lowered Kotlin screen code: the resources of the
// composition's context (what Compose's resources() reads).
package platform;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class ResourceAccess {
    private ResourceAccess() {
    }

    public static Resources resources(Composer composer) {
        composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext())).getResources();
    }
}
