// Reflection (last resort) into accompanist's AndroidSystemUiController for NavigationBarColorEffect, which inlines
// its setNavigationBarColor: the controller's window and insets controller are private final fields with no
// accessor, read once here.
package systemui;

import android.view.Window;

import androidx.core.view.WindowInsetsControllerCompat;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiController;

import java.lang.reflect.Field;

public final class WindowHolder {
    public final Window window;
    public final WindowInsetsControllerCompat insetsController;

    public WindowHolder(SystemUiController controller) {
        this.window = (Window) field(controller, "window");
        this.insetsController = (WindowInsetsControllerCompat) field(controller, "windowInsetsController");
    }

    private static Object field(SystemUiController controller, String name) {
        try {
            Field field = AndroidSystemUiController.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(controller);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
