package app.ui.screen;

import N.a0_2;
import N.f0_2;
import N.f1_2;

import app.actions.BoundAction;
import app.buttons.ToolbarButtons;
import app.toolbar.FloatingActionFAB;

/**
 * Bottom bar body: navigation, save, and the floating actions for delete, share, edit, help and
 * refresh.
 */
public final class BottomBarContent implements k3.f_2 {
    public final k3.e_2 onNavigate;
    public final k3.c_2 onBack;
    public final k3.a_2 onSave;
    public final k3.a_2 onDelete;
    public final k3.a_2 onShare;
    public final k3.c_2 onEdit;
    public final f1_2 isEditing;
    public final k3.a_2 onRefresh;
    public final f0_2 isLoading;
    public final k3.e_2 onHelp;
    public final l3.v_2 layoutState;
    public final f1_2 pageTitle;

    public BottomBarContent(k3.e_2 onNavigate, k3.c_2 onBack, k3.a_2 onSave, k3.a_2 onDelete, k3.a_2 onShare, k3.c_2 onEdit, f0_2 isEditing, k3.a_2 onRefresh, f0_2 isLoading, k3.e_2 onHelp, l3.v_2 layoutState, f0_2 pageTitle) {
        this.onNavigate = onNavigate;
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onShare = onShare;
        this.onEdit = onEdit;
        this.isEditing = isEditing;
        this.onRefresh = onRefresh;
        this.isLoading = isLoading;
        this.onHelp = onHelp;
        this.layoutState = layoutState;
        this.pageTitle = pageTitle;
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
            composer.X(-1100704993);
            k3.e_2 onNavigate = this.onNavigate;
            boolean navigateChanged = composer.g(onNavigate);
            k3.c_2 onBack = this.onBack;
            // The back action captures both the navigate and back callbacks, so a change in either
            // invalidates it.
            boolean backChanged = navigateChanged | composer.g(onBack);
            Object cachedBack = composer.M();
            a0_2 empty = N.n_2.a;
            // Remembered until one of its inputs changes.
            if (backChanged || cachedBack == empty) {
                cachedBack = new BoundAction(onNavigate, 5, onBack);
                composer.h0(cachedBack);
            }
            k3.a_2 backAction = (k3.a_2) cachedBack;
            composer.s(false);
            ToolbarButtons.navigationButton(backAction, composer, 0);
            ToolbarButtons.actionButton(onSave, composer, 0);
            boolean loading = (Boolean) isLoading.getValue();
            composer.X(-1100695216);
            k3.c_2 onEdit = this.onEdit;
            boolean editChanged = composer.g(onEdit);
            f1_2 isEditing = this.isEditing;
            // The edit action reads the editing state, so it is rebuilt when either the callback
            // or that state object changes.
            boolean editingChanged = editChanged | composer.g(isEditing);
            Object cachedEdit = composer.M();
            if (editingChanged || cachedEdit == empty) {
                f0_2 editingState = (f0_2) isEditing;
                cachedEdit = new StateCallbackAction(3, editingState, onEdit);
                composer.h0(cachedEdit);
            }
            k3.a_2 editAction = (k3.a_2) cachedEdit;
            composer.s(false);
            f0_2 pageTitle = (f0_2) this.pageTitle;
            f0_2 editing = (f0_2) isEditing;
            k3.e_2 onHelp = this.onHelp;
            l3.v_2 layoutState = this.layoutState;
            // The help action is built anew on every recomposition rather than remembered, so it
            // always gets a new instance.
            DeferredActionRunnable helpAction = new DeferredActionRunnable(onHelp, layoutState, pageTitle, editing);
            FloatingActionFAB.bottomActions(loading, onDelete, onShare, editAction, helpAction, onRefresh, composer, 0);
        }
        return Y2.m_2.a;
    }
}
