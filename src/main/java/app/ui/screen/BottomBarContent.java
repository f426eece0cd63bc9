/*
 * Builds the editor's bottom bar in a Compose row each time it is invoked with a RowScope, a
 * Composer and change flags. It emits a save button, a delete button and the note menu, in that
 * order, and feeds them the callbacks captured by the constructor. The save and share callbacks
 * are cached in the composition slot table and are rebuilt only when their captured inputs change.
 * The export action is new on every pass, and the menu's expanded flag is read from menuShown each
 * time.
 */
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
 * The editor screen's bar actions: save, delete, and the note menu with share, export and print.
 */
public final class BottomBarContent implements Function3 {
    public final Function2 submitItem;
    public final Function1 openItem;
    public final Function0 openDelete;
    public final Function0 closeMenu;
    public final Function0 openMenu;
    public final Function1 share;
    public final State editorState;
    public final Function0 print;
    public final State menuShown;
    public final Function2 export;
    /**
     * The holder itself, not its current element, goes to the export action, so that action can
     * see whatever the holder contains when it reads it.
     */
    public final Ref.ObjectRef titleRef;
    public final State savedState;

    public BottomBarContent(Function2 submitItem, Function1 openItem, Function0 openDelete, Function0 closeMenu, Function0 openMenu, Function1 share, State editorState, Function0 print, State menuShown, Function2 export, Ref.ObjectRef titleRef, State savedState) {
        this.submitItem = submitItem;
        this.openItem = openItem;
        this.openDelete = openDelete;
        this.closeMenu = closeMenu;
        this.openMenu = openMenu;
        this.share = share;
        this.editorState = editorState;
        this.print = print;
        this.menuShown = menuShown;
        this.export = export;
        this.titleRef = titleRef;
        this.savedState = savedState;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Skips only when the masked flags equal 16 and the composer allows skipping. For example,
        // changed = 16 skips, while 17 (low bit set) or 0 runs the body. skipToGroupEnd keeps the
        // buttons emitted last time.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each startReplaceGroup is closed by endReplaceGroup before the next one opens, so
            // the rememberedValue read below always belongs to this group's slot.
            composer.startReplaceGroup(-1100704993);
            Function2 submitItem = this.submitItem;
            // changed records each value in the slot table. The non-short-circuit | below makes
            // both calls run on every pass, which keeps the slot positions aligned.
            boolean submitChanged = composer.changed(submitItem);
            Function1 openItem = this.openItem;
            // The save action captures both the submit and open callbacks, so a change in either
            // invalidates it.
            boolean saveChanged = submitChanged | composer.changed(openItem);
            // On first composition this returns the Composer.Companion.getEmpty() sentinel, which
            // forces the action to be created below.
            Object cachedSave = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered until one of its inputs changes.
            if (saveChanged || cachedSave == empty) {
                cachedSave = new BoundAction(submitItem, 5, openItem);
                composer.updateRememberedValue(cachedSave);
            }
            Function0 saveAction = (Function0) cachedSave;
            composer.endReplaceGroup();
            // Flags 0 tell the button that nothing is known about its inputs, so it compares them
            // itself.
            ToolbarButtons.saveButton(saveAction, composer, 0);
            ToolbarButtons.deleteButton(openDelete, composer, 0);
            // Reading the State during composition records a snapshot read, so toggling menuShown
            // invalidates this content and the menu recomposes with the new value.
            boolean menuExpanded = (Boolean) menuShown.getValue();
            composer.startReplaceGroup(-1100695216);
            Function1 share = this.share;
            boolean shareChanged = composer.changed(share);
            State editorState = this.editorState;
            // The share action reads the editor's text, so it is rebuilt when either the callback
            // or that state object changes.
            boolean shareInputsChanged = shareChanged | composer.changed(editorState);
            Object cachedShare = composer.rememberedValue();
            if (shareInputsChanged || cachedShare == empty) {
                // The share action is given the editorState object itself rather than its current
                // value.
                cachedShare = new StateCallbackAction(3, editorState, share);
                composer.updateRememberedValue(cachedShare);
            }
            Function0 shareAction = (Function0) cachedShare;
            composer.endReplaceGroup();
            State savedState = this.savedState;
            Function2 export = this.export;
            Ref.ObjectRef titleRef = this.titleRef;
            // The export action is built anew on every recomposition rather than remembered, so it
            // always gets a new instance.
            DeferredActionRunnable exportAction = new DeferredActionRunnable(export, titleRef, savedState, editorState);
            // closeMenu, openMenu and print pass through unwrapped, so only share and export are
            // wrapped here.
            FloatingActionFAB.noteMenu(menuExpanded, closeMenu, openMenu, shareAction, exportAction, print, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
