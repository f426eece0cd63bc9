// Hand-on to Compose's rememberSaveable for the lowered Kotlin screen code (its key argument is left
// out; the default mask still counts it).
package saveable;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.saveable.Saver;

import kotlin.jvm.functions.Function0;

public final class Saveables {
    private Saveables() {
    }

    @SuppressWarnings("unchecked")
    public static Object rememberSaveable(Object[] inputs, Saver saver, Function0 init, Composer composer, int changed, int defaults) {
        return RememberSaveableKt.rememberSaveable(inputs, (Saver<Object, ? extends Object>) saver, null, (Function0<Object>) init, composer, changed, defaults);
    }
}
