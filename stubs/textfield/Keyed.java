// Hand-on to foundation's TextLinkScope.StyleAnnotation (a private member) for ArgLambda's restart branch: its
// accessor is synthetic, which no source can call, so this calls the accessor by name.
package textfield;

import androidx.compose.foundation.text.TextLinkScope;
import androidx.compose.runtime.Composer;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function1;

public final class Keyed {
    private Keyed() {
    }

    public static void content(TextLinkScope scope, Object[] keys, Function1 block, Composer composer, int changed) {
        try {
            TextLinkScope.class.getMethod("access$StyleAnnotation", TextLinkScope.class, Object[].class, Function1.class, Composer.class, int.class)
                    .invoke(null, scope, keys, block, composer, changed);
        } catch (InvocationTargetException e) {
            // The composable's own exception arrives as this RuntimeException's cause.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
