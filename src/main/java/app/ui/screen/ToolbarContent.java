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
 * Toolbar body with start, middle and close buttons, each with its own remembered callback.
 */
public final class ToolbarContent implements Function3 {
    public final ImportRepository viewModel;
    public final State pageTitle;
    public final State subtitle;
    public final State menuState;
    public final Function0 onClose;

    public ToolbarContent(ImportRepository importRepository, State pageTitle, State subtitle, State menuState, Function0 onClose) {
        this.viewModel = importRepository;
        this.pageTitle = pageTitle;
        this.subtitle = subtitle;
        this.menuState = menuState;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1100653610);
            ImportRepository viewModel = this.viewModel;
            boolean viewModelChanged = composer.changedInstance(viewModel);
            State pageTitle = this.pageTitle;
            // The start action captures the view model and page title; either change rebuilds it.
            boolean startChanged = viewModelChanged | composer.changed(pageTitle);
            Object cachedStart = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Each callback is remembered until one of its inputs changes.
            if (startChanged || cachedStart == empty) {
                cachedStart = new BoundAction(viewModel, 6, pageTitle);
                composer.updateRememberedValue(cachedStart);
            }
            Function0 startAction = (Function0) cachedStart;
            composer.endReplaceGroup();
            ToolbarButtons.selectAllButton(startAction, composer, 0);
            composer.startReplaceGroup(-1100651732);
            boolean viewModelChangedAgain = composer.changedInstance(viewModel);
            State subtitle = this.subtitle;
            // The middle action captures four inputs, and any one changing rebuilds it.
            boolean middleInputsChanged = viewModelChangedAgain | composer.changed(subtitle) | composer.changed(pageTitle);
            State menuState = this.menuState;
            boolean middleChanged = middleInputsChanged | composer.changed(menuState);
            Object cachedMiddle = composer.rememberedValue();
            if (middleChanged || cachedMiddle == empty) {
                DeferredActionRunnable created = new DeferredActionRunnable(viewModel, subtitle, pageTitle, menuState, 3);
                composer.updateRememberedValue(created);
                cachedMiddle = created;
            }
            Function0 middleAction = (Function0) cachedMiddle;
            composer.endReplaceGroup();
            ToolbarButtons.exportButton(middleAction, composer, 0);
            composer.startReplaceGroup(-1100645184);
            // The close action depends on the view model, subtitle and close callback.
            boolean closeInputsChanged = composer.changedInstance(viewModel) | composer.changed(subtitle);
            Function0 onClose = this.onClose;
            boolean closeChanged = closeInputsChanged | composer.changed(onClose);
            Object cachedClose = composer.rememberedValue();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new PrintRunnable(viewModel, onClose, subtitle, 2);
                composer.updateRememberedValue(cachedClose);
            }
            Function0 closeAction = (Function0) cachedClose;
            composer.endReplaceGroup();
            ToolbarButtons.deleteButton(closeAction, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
