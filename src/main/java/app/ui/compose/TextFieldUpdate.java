package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.importer.ImportRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textfield.FieldComposables;

/**
 * Restart body that re-invokes textFieldContent with the captured arguments.
 */
public final class TextFieldUpdate implements Function2 {
    public final ImportRepository viewModel;
    public final String initialText;
    public final Function0 onExit;
    public final int flags;

    public TextFieldUpdate(ImportRepository viewModel, String initialText, Function0 onExit, int flags) {
        this.viewModel = viewModel;
        this.initialText = initialText;
        this.onExit = onExit;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // The composer given on restart is used and the changed argument is ignored. Bit 0 is set
        // on the captured flags so the restarted call runs its body instead of skipping.
        FieldComposables.textFieldContent(this.viewModel, this.initialText, this.onExit, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
