// Hand-on to coil's process-wide image loader for AsyncImageKt, which inlines Coil.imageLoader: Coil's lock, and its
// private singleton field, read and set by reflection.
package imageloading;

import coil.Coil;
import coil.ImageLoader;

import java.lang.reflect.Field;

public final class LoaderSingleton {
    public static final Object lock = Coil.INSTANCE;

    private LoaderSingleton() {
    }

    public static ImageLoader instance() {
        try {
            return (ImageLoader) field().get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setInstance(ImageLoader loader) {
        try {
            field().set(null, loader);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field() throws NoSuchFieldException {
        Field field = Coil.class.getDeclaredField("imageLoader");
        field.setAccessible(true);
        return field;
    }
}
