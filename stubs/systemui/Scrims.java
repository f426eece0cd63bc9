// Reflection (last resort) into accompanist's private BlackScrimmed colour transform for NavigationBarColorEffect: the
// property is private to SystemUiController.kt and its accessor is synthetic, which javac won't call, so this calls
// the accessor by name.
package systemui;

import com.google.accompanist.systemuicontroller.SystemUiControllerKt;

import kotlin.jvm.functions.Function1;

public final class Scrims {
    public static final Function1 BLACK_SCRIMMED = blackScrimmed();

    private Scrims() {
    }

    private static Function1 blackScrimmed() {
        try {
            return (Function1) SystemUiControllerKt.class.getMethod("access$getBlackScrimmed$p").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
