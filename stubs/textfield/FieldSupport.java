// Hand-on to foundation's CoreTextFieldRootBox (private to CoreTextField.kt) for ArgLambda's restart branch: its
// accessor is synthetic, which no source can call, so this calls the accessor by name.
package textfield;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.lang.reflect.InvocationTargetException;

import kotlin.jvm.functions.Function2;

public final class FieldSupport {
    private FieldSupport() {
    }

    public static void fieldContent(Modifier modifier, TextFieldSelectionManager manager, Function2 content, Composer composer, int changed) {
        try {
            CoreTextFieldKt.class.getMethod("access$CoreTextFieldRootBox", Modifier.class, TextFieldSelectionManager.class, Function2.class, Composer.class, int.class)
                    .invoke(null, modifier, manager, content, composer, changed);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
