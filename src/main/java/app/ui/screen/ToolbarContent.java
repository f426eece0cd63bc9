package app.ui.screen;

import N.a0_2;
import N.f0_2;
import N.f1_2;

import app.actions.BoundAction;
import app.buttons.ToolbarButtons;
import app.importer.ImportRepository;

/**
 * Toolbar body with start, middle and close buttons, each with its own remembered callback.
 */
public final class ToolbarContent implements k3.f_2 {
    public final ImportRepository viewModel;
    public final f1_2 pageTitle;
    public final f1_2 subtitle;
    public final f1_2 menuState;
    public final k3.a_2 onClose;

    public ToolbarContent(ImportRepository importRepository, f0_2 pageTitle, f0_2 subtitle, f0_2 menuState, k3.a_2 onClose) {
        this.viewModel = importRepository;
        this.pageTitle = pageTitle;
        this.subtitle = subtitle;
        this.menuState = menuState;
        this.onClose = onClose;
    }

    @Override
    public final Object k(Object receiver, Object arg, Object changed) {
        y.U_2 scope = (y.U_2) receiver;
        N.r_2 composer = (N.r_2) arg;
        int changedFlags = ((Number) changed).intValue();
        l3.j_2.e(scope, "<this>");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            composer.X(-1100653610);
            ImportRepository viewModel = this.viewModel;
            boolean viewModelChanged = composer.i(viewModel);
            f1_2 pageTitle = this.pageTitle;
            // The start action captures the view model and page title; either change rebuilds it.
            boolean startChanged = viewModelChanged | composer.g(pageTitle);
            Object cachedStart = composer.M();
            a0_2 empty = N.n_2.a;
            // Each callback is remembered until one of its inputs changes.
            if (startChanged || cachedStart == empty) {
                cachedStart = new BoundAction(viewModel, 6, (f0_2) pageTitle);
                composer.h0(cachedStart);
            }
            k3.a_2 startAction = (k3.a_2) cachedStart;
            composer.s(false);
            ToolbarButtons.startButton(startAction, composer, 0);
            composer.X(-1100651732);
            boolean viewModelChangedAgain = composer.i(viewModel);
            f1_2 subtitle = this.subtitle;
            // The middle action captures four inputs, and any one changing rebuilds it.
            boolean middleInputsChanged = viewModelChangedAgain | composer.g(subtitle) | composer.g(pageTitle);
            f1_2 menuState = this.menuState;
            boolean middleChanged = middleInputsChanged | composer.g(menuState);
            Object cachedMiddle = composer.M();
            if (middleChanged || cachedMiddle == empty) {
                DeferredActionRunnable created = new DeferredActionRunnable(viewModel, (f0_2) subtitle, (f0_2) pageTitle, (f0_2) menuState, 3);
                composer.h0(created);
                cachedMiddle = created;
            }
            k3.a_2 middleAction = (k3.a_2) cachedMiddle;
            composer.s(false);
            ToolbarButtons.middleButton(middleAction, composer, 0);
            composer.X(-1100645184);
            // The close action depends on the view model, subtitle and close callback.
            boolean closeInputsChanged = composer.i(viewModel) | composer.g(subtitle);
            k3.a_2 onClose = this.onClose;
            boolean closeChanged = closeInputsChanged | composer.g(onClose);
            Object cachedClose = composer.M();
            if (closeChanged || cachedClose == empty) {
                cachedClose = new ToolbarAction(viewModel, onClose, (f0_2) subtitle, 2);
                composer.h0(cachedClose);
            }
            k3.a_2 closeAction = (k3.a_2) cachedClose;
            composer.s(false);
            ToolbarButtons.actionButton(closeAction, composer, 0);
        }
        return Y2.m_2.a;
    }
}
