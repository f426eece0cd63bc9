package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import kotlin.Unit;


import app.actions.BoundAction;
import app.actions.StateCallbackAction;
import app.buttons.ToolbarButtons;
import app.toolbar.FloatingActionFAB;

/**
 * Bottom bar body: navigation, save, and the floating actions for delete, share, edit, help and
 * refresh.
 */
public final class BottomBarContent implements Function3 {
    public final Function2 onNavigate;
    public final Function1 onBack;
    public final Function0 onSave;
    public final Function0 onDelete;
    public final Function0 onShare;
    public final Function1 onEdit;
    public final State isEditing;
    public final Function0 onRefresh;
    public final State isLoading;
    public final Function2 onHelp;
    public final Ref.ObjectRef layoutState;
    public final State pageTitle;

    public BottomBarContent(Function2 onNavigate, Function1 onBack, Function0 onSave, Function0 onDelete, Function0 onShare, Function1 onEdit, State isEditing, Function0 onRefresh, State isLoading, Function2 onHelp, Ref.ObjectRef layoutState, State pageTitle) {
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
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1100704993);
            Function2 onNavigate = this.onNavigate;
            boolean navigateChanged = composer.changed(onNavigate);
            Function1 onBack = this.onBack;
            // The back action captures both the navigate and back callbacks, so a change in either
            // invalidates it.
            boolean backChanged = navigateChanged | composer.changed(onBack);
            Object cachedBack = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered until one of its inputs changes.
            if (backChanged || cachedBack == empty) {
                cachedBack = new BoundAction(onNavigate, 5, onBack);
                composer.updateRememberedValue(cachedBack);
            }
            Function0 backAction = (Function0) cachedBack;
            composer.endReplaceGroup();
            ToolbarButtons.saveButton(backAction, composer, 0);
            ToolbarButtons.deleteButton(onSave, composer, 0);
            boolean loading = (Boolean) isLoading.getValue();
            composer.startReplaceGroup(-1100695216);
            Function1 onEdit = this.onEdit;
            boolean editChanged = composer.changed(onEdit);
            State isEditing = this.isEditing;
            // The edit action reads the editing state, so it is rebuilt when either the callback
            // or that state object changes.
            boolean editingChanged = editChanged | composer.changed(isEditing);
            Object cachedEdit = composer.rememberedValue();
            if (editingChanged || cachedEdit == empty) {
                State editingState = isEditing;
                cachedEdit = new StateCallbackAction(3, editingState, onEdit);
                composer.updateRememberedValue(cachedEdit);
            }
            Function0 editAction = (Function0) cachedEdit;
            composer.endReplaceGroup();
            State pageTitle = this.pageTitle;
            State editing = isEditing;
            Function2 onHelp = this.onHelp;
            Ref.ObjectRef layoutState = this.layoutState;
            // The help action is built anew on every recomposition rather than remembered, so it
            // always gets a new instance.
            DeferredActionRunnable helpAction = new DeferredActionRunnable(onHelp, layoutState, pageTitle, editing);
            FloatingActionFAB.noteMenu(loading, onDelete, onShare, editAction, helpAction, onRefresh, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
