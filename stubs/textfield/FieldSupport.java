// Hand-on to foundation's private text pieces: CoreTextFieldRootBox (private to CoreTextField.kt) for ArgLambda's restart
// branch, its accessor synthetic, which no source can call, so this calls the accessor by name; and, for DispatchLambda,
// BasicText's measureWithTextRangeMeasureConstraints and the text field's isKeyCode (private; a mangled name), by name.
package textfield;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import android.view.KeyEvent;

import internals.Internals;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FieldSupport {
    private FieldSupport() {
    }

    public static void fieldContent(Modifier modifier, TextFieldSelectionManager manager, Function2 content, Composer composer, int changed) {
        try {
            CoreTextFieldKt.class.getMethod("access$CoreTextFieldRootBox", Modifier.class, TextFieldSelectionManager.class, Function2.class, Composer.class, int.class)
                    .invoke(null, modifier, manager, content, composer, changed);
        } catch (InvocationTargetException e) {
            // Unlike a direct call, the composable's exception arrives as this RuntimeException's
            // cause.
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** BasicText's private measureWithTextRangeMeasureConstraints, for DispatchLambda's links placement. */
    public static List resolvePlacements(List measurables, Function0 shouldMeasure) {
        return (List) Internals.callStatic("androidx.compose.foundation.text.BasicTextKt", "measureWithTextRangeMeasureConstraints", measurables, shouldMeasure);
    }

    /** The text field's private isKeyCode (a mangled name), for DispatchLambda's d-pad branch. */
    public static boolean isKey(int keyCode, KeyEvent event) {
        // The extension's receiver, the event, comes first, so the arguments swap.
        return (Boolean) Internals.callStatic("androidx.compose.foundation.text.TextFieldFocusModifier_androidKt", "isKeyCode-YhN2O0w", event, keyCode);
    }
}
