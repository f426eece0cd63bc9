// Hand-on to coil-compose's private unsupportedData (AsyncImagePainter.kt) for AsyncImageKt: it throws the
// IllegalArgumentException for image data a painter can't load, with coil's default description.
package imagepaint;

import coil.compose.AsyncImagePainterKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class RequestErrors {
    private RequestErrors() {
    }

    public static void unsupportedData(String name) {
        try {
            Method method = AsyncImagePainterKt.class.getDeclaredMethod("unsupportedData$default", String.class, String.class, int.class, Object.class);
            method.setAccessible(true);
            method.invoke(null, name, null, 2, null);
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
