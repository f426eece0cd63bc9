package setup;

import androidx.compose.runtime.Composer;

import com.ralvevan.notepad.android.StandaloneEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The standalone editor's content, opened with the given text.
 */
public final class EditorContentFactory implements Function2 {
    public final String initialValue;
    public final StandaloneEditorActivity activity;

    public EditorContentFactory(String initialValue, StandaloneEditorActivity activity) {
        this.initialValue = initialValue;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        if ((((Integer) changed) & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
