package app.actions;

import androidx.compose.runtime.State;

import app.importer.ImportRepository;

import java.util.ArrayList;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The selection's export action: exports the selected notes into a folder the user picks, named by
 * the file-name format setting.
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
        ArrayList ids = new ArrayList();
        // Only entries set to true are exported. For example, the selection {3=true, 5=false}
        // exports [3].
        for (Object item : ((Map) this.viewModel.selection.getValue()).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (Boolean.TRUE.equals(entry.getValue())) {
                ids.add(entry.getKey());
            }
        }
        this.viewModel.exportNotes(ids);
        return Unit.INSTANCE;
    }
}
