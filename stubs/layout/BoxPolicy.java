// Stand-in for MergedHelpers.PainterImage (Compose's Image inlined): hands on Image's measure policy, a
// synthetic singleton (ImageKt$Image$1) no source can name, read by reflection.
package layout;

import androidx.compose.ui.layout.MeasurePolicy;

import java.lang.reflect.Field;

public final class BoxPolicy {
    public static final MeasurePolicy INSTANCE;

    static {
        try {
            Field field = Class.forName("androidx.compose.foundation.ImageKt$Image$1").getField("INSTANCE");
            field.setAccessible(true);
            INSTANCE = (MeasurePolicy) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
