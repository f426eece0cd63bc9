// Hand-on to material's MaterialTheme(colors, typography, shapes, content) for the lowered Kotlin
// screen code; a null typography or shapes takes the theme's default.
package widgets;

import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ThemeProvider {
    private ThemeProvider() {
    }

    public static void apply(Colors colors, Typography typography, Shapes shapes, Function2 content, Composer composer, int changed) {
        // No default bit is ever set for colors, so null colors is passed on as is.
        MaterialThemeKt.MaterialTheme(colors, typography, shapes, content, composer, changed, (typography == null ? 2 : 0) | (shapes == null ? 4 : 0));
    }
}
