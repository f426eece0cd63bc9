package app.actions;

import androidx.compose.runtime.State;

import app.importer.ImportRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selection's export action: the selected notes among the listed ones, named by the file-name
 * format setting. The export itself is issue 7's ("Export notes to files").
 */
public final class RepositoryStateAction implements Function0 {
    public final ImportRepository viewModel;
    public final State items;
    public final State format;
    public final int kind;

    public RepositoryStateAction(ImportRepository viewModel, State items, State format, int kind) {
        this.viewModel = viewModel;
        this.items = items;
        this.format = format;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
