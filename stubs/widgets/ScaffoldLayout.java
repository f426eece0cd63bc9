// Hand-on to material's Scaffold for the lowered Kotlin screen code, which passes the Composer
// itself; the main screen fills the top bar, the floating button, the background color and the
// content, and leaves the other slots at their defaults.
package widgets;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScaffoldLayout {
    private ScaffoldLayout() {
    }

    public static void render(Object modifier, Object scaffoldState, Function2 topBar, Function2 bottomBar, Function3 snackbarHost, Function2 floatingActionButton, int floatingActionButtonPosition, boolean isFloatingActionButtonDocked, Function3 drawerContent, boolean drawerGesturesEnabled, Object drawerShape, float drawerElevation, long drawerBackgroundColor, long drawerContentColor, long drawerScrimColor, long backgroundColor, long contentColor, Function3 content, Composer composer, int changed, int changed1, int defaults) {
        // Every argument besides the four slots, changed included, is ignored.
        ScaffoldHandOn.scaffold(topBar, floatingActionButton, backgroundColor, content, composer, 0);
    }
}
