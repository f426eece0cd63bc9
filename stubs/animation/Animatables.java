// Hand-on to Compose's Animatable.clampToBounds for StateUpdateLambda: the method is private to animation-core and
// its accessor is synthetic, which javac won't call, so this calls the accessor by name.
package animation;

import androidx.compose.animation.core.Animatable;

import java.lang.reflect.InvocationTargetException;

public final class Animatables {
    private Animatables() {
    }

    public static Object clampToBounds(Animatable animatable, Object value) {
        try {
            return Animatable.class.getMethod("access$clampToBounds", Animatable.class, Object.class).invoke(null, animatable, value);
        } catch (InvocationTargetException e) {
            // Exceptions from clampToBounds arrive wrapped, not as thrown.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
