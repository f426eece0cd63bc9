// Hand-on to accompanist's AndroidSystemUiController(view, window), which is internal to Kotlin
// callers: the lowered Kotlin screen code gets it through create().
package systemui;

import android.view.View;
import android.view.Window;

import com.google.accompanist.systemuicontroller.AndroidSystemUiController;
import com.google.accompanist.systemuicontroller.SystemUiController;

public final class SystemBarController {
    private SystemBarController() {
    }

    public static SystemUiController create(View view, Window window) {
        return new AndroidSystemUiController(view, window);
    }
}
