// Hand-on to Material's ListItem BaselinesOffsetColumn and SnackbarHost FadeInFadeOutWithScale (both private) for
// ArgLambda's restart branches: their accessors are synthetic, which no source can call, so this calls them by name,
// defaults unused (the always-zero mask is left out).
package material;

import androidx.compose.material.ListItemKt;
import androidx.compose.material.SnackbarData;
import androidx.compose.material.SnackbarHostKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class Components {
    private Components() {
    }

    public static void list(List offsets, Modifier modifier, Function2 content, Composer composer, int changed) {
        call(ListItemKt.class, "access$BaselinesOffsetColumn", List.class, Function2.class, offsets, modifier, content, composer, changed);
    }

    public static void sheet(SnackbarData current, Modifier modifier, Function3 content, Composer composer, int changed) {
        call(SnackbarHostKt.class, "access$FadeInFadeOutWithScale", SnackbarData.class, Function3.class, current, modifier, content, composer, changed);
    }

    private static void call(Class<?> owner, String name, Class<?> first, Class<?> block, Object value, Modifier modifier, Object content, Composer composer, int changed) {
        try {
            Method method = owner.getMethod(name, first, Modifier.class, block, Composer.class, int.class, int.class);
            method.invoke(null, value, modifier, content, composer, changed, 0);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
