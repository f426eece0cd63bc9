package setup;

import androidx.compose.runtime.Composer;

import com.ralvevan.notepad.android.StandaloneEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textfield.FieldComposables;

/**
 * The standalone editor's content: the text field screen opened with the given text.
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
        } else {
            // Leaving the editor, after a save or without one, finishes the activity.
            FieldComposables.textFieldScreen(initialValue, () -> {
                activity.finish();
                return Unit.INSTANCE;
            }, c, 0);
        }
        return Unit.INSTANCE;
    }
}
