/*
 * Row-scoped content for the selection bar that emits select-all, export and delete buttons, in
 * that order. Each button gets a Function0 kept in its own replace group and cached through
 * rememberedValue. A callback is rebuilt only when the repository instance or one of the State or
 * callback inputs it captures changes. Passes that change nothing therefore reuse the same
 * callback objects.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import kotlin.Unit;


import app.actions.BoundAction;
import app.buttons.ToolbarButtons;
import app.importer.ImportRepository;

/**
 * The selection bar's actions: select all, export and delete, each with its own remembered callback.
 */
public final class ToolbarContent implements Function3 {
    public final ImportRepository viewModel;
    public final State items;
    public final State selectedNotes;
    public final State format;
    public final Function0 openMultiDelete;

    public ToolbarContent(ImportRepository importRepository, State items, State selectedNotes, State format, Function0 openMultiDelete) {
        this.viewModel = importRepository;
        this.items = items;
        this.selectedNotes = selectedNotes;
        this.format = format;
        this.openMultiDelete = openMultiDelete;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Skips when changed & 0x11 equals 16 and the composer allows it. For example, 16 skips
        // while 0 or 17 rebuild all three buttons.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1100653610);
            ImportRepository viewModel = this.viewModel;
            // changedInstance checks the repository by identity, while the State inputs below go
            // through changed, which compares by equality.
            boolean viewModelChanged = composer.changedInstance(viewModel);
            State items = this.items;
            // The select-all action captures the view model and the items; either change rebuilds it.
            boolean selectAllChanged = viewModelChanged | composer.changed(items);
            Object cachedSelectAll = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is remembered until one of its inputs changes.
            if (selectAllChanged || cachedSelectAll == empty) {
                cachedSelectAll = new BoundAction(viewModel, 6, items);
                composer.updateRememberedValue(cachedSelectAll);
            }
            Function0 selectAllAction = (Function0) cachedSelectAll;
            composer.endReplaceGroup();
            ToolbarButtons.selectAllButton(selectAllAction, composer, 0);
            composer.startReplaceGroup(-1100651732);
            // Called again rather than reusing viewModelChanged, because each group records its
            // own slot for this value.
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            State selectedNotes = this.selectedNotes;
            // The export action captures four inputs, and any one changing rebuilds it.
            boolean exportInputsChanged = viewModelChangedAgain | composer.changed(selectedNotes) | composer.changed(items);
            State format = this.format;
            boolean exportChanged = exportInputsChanged | composer.changed(format);
            Object cachedExport = composer.rememberedValue();
            if (exportChanged || cachedExport == empty) {
                // The new object is stored in the slot and then assigned, so the slot and
                // cachedExport hold the same instance.
                DeferredActionRunnable created = new DeferredActionRunnable(viewModel, selectedNotes, items, format, 3);
                composer.updateRememberedValue(created);
                cachedExport = created;
            }
            Function0 exportAction = (Function0) cachedExport;
            composer.endReplaceGroup();
            ToolbarButtons.exportButton(exportAction, composer, 0);
            composer.startReplaceGroup(-1100645184);
            // The delete action depends on the view model, the selected notes and the dialog opener.
            boolean deleteInputsChanged = composer.changedInstance(viewModel) | composer.changed(selectedNotes);
            Function0 openMultiDelete = this.openMultiDelete;
            boolean deleteChanged = deleteInputsChanged | composer.changed(openMultiDelete);
            Object cachedDelete = composer.rememberedValue();
            if (deleteChanged || cachedDelete == empty) {
                cachedDelete = new PrintRunnable(viewModel, openMultiDelete, selectedNotes, 2);
                composer.updateRememberedValue(cachedDelete);
            }
            Function0 deleteAction = (Function0) cachedDelete;
            composer.endReplaceGroup();
            // The same deleteButton helper the bottom bar uses, here bound to the selection delete
            // action.
            ToolbarButtons.deleteButton(deleteAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
