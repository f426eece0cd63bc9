// Stand-in for MergedHelpers.VectorImage: hands Compose's rememberVectorPainter, a composable that Kotlin
// cannot call with an explicit Composer, on for it.
package vector;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.VectorPainter;
import androidx.compose.ui.graphics.vector.VectorPainterKt;

public final class VectorPainters {
    public static VectorPainter remember(ImageVector image, Composer composer) {
        return VectorPainterKt.rememberVectorPainter(image, composer, 0);
    }
}
