// Hand-on to Compose's LazyLayoutItemContentFactoryKt.SkippableItem for ActionLambda: the function is private to
// foundation and its accessor has a mangled, synthetic name no source can call, so this calls the accessor by name.
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class LazyLayoutItems {
    private LazyLayoutItems() {
    }

    public static void skippableItem(LazyLayoutItemProvider itemProvider, Object saveableStateHolder, int index, Object key, Composer composer, int changed) {
        try {
            Method item = LazyLayoutItemContentFactoryKt.class.getMethod("access$SkippableItem-JVlU9Rs", LazyLayoutItemProvider.class, Object.class, int.class, Object.class, Composer.class, int.class);
            item.invoke(null, itemProvider, saveableStateHolder, index, key, composer, changed);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
