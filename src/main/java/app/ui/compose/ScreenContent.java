package app.ui.compose;

import androidx.compose.runtime.Composer;

import app.importer.ImportRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import textfield.FieldComposables;

/**
 * The editor screen's content inside the themed system bars (kind 3): the text field content.
 */
public final class ScreenContent implements Function2 {
    public final ImportRepository viewModel;
    public final String initialText;
    public final Function0 onExit;
    public final int kind;

    public ScreenContent(ImportRepository viewModel, String initialText, Function0 onExit, int kind) {
        this.viewModel = viewModel;
        this.initialText = initialText;
        this.onExit = onExit;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FieldComposables.textFieldContent(this.viewModel, this.initialText, this.onExit, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
