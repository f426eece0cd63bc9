/*
 * Draws one of two toolbar rows inside a RowScope, chosen by a fixed kind. The repository layout
 * shows a search button, a select button and a list menu. The other layout shows edit and delete
 * buttons and a note menu. Each action passed to those composables is kept in the composer's
 * remembered slots and is rebuilt only when one of the inputs it captures changes. The untyped
 * fields hold different things in each layout, so each constructor must agree with its branch in
 * invoke about what is stored where.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.State;
import kotlin.Unit;


import app.actions.ActionStateLambda;
import app.actions.SelectedItemAction;
import app.actions.StateCallbackAction;
import app.buttons.ToolbarButtons;
import app.importer.ImportRepository;
import app.toolbar.FloatingActionFAB;
import model.ViewMode;
import app.actions.BoundAction;

/**
 * The kind field picks the layout. Kind 0 comes from the ten-argument constructor taking the
 * repository, and kind 1 from the one taking a ViewMode.
 */
public final class ComposeContentBlock implements Function3 {
    /**
     * The field is final, so an instance always draws the same layout; any value other than 0 goes
     * to the default branch.
     */
    public final int kind;
    /**
     * Kind 0: the search mode state given to the search action. Kind 1: the screen state bound
     * into the edit action.
     */
    public final MutableState $stateFlow;
    /**
     * An ImportRepository for kind 0 and a ViewMode for kind 1; invoke casts it back to the
     * matching type.
     */
    public final Object $viewModel;
    /**
     * Kind 0: the items state, whose list is read by the search and select actions. Kind 1: the
     * note state shared by the share and export actions.
     */
    public final State $valueFlow;
    /**
     * Kind 0: a MutableState used as the confirm dialog for the third menu action. Kind 1: the
     * Function2 export callback.
     */
    public final Object $onSelect;
    /**
     * Kind 0: captured by all three menu actions and also passed straight to listMenu. Kind 1:
     * handed directly to the delete button.
     */
    public final Function0 $onAction;
    /**
     * Passed directly to the menu composable in both layouts and never wrapped in a remembered
     * action.
     */
    public final Function0 $onAltAction;
    /**
     * Kind 0: the notice dialog state used by the first menu action. Kind 1: a Function0 passed to
     * noteMenu.
     */
    public final Object $onDismiss;
    /**
     * Kind 0: the Boolean state read as whether the list menu is expanded. Kind 1: a Function0
     * given to noteMenu as its last action.
     */
    public final Object $onClose;
    /**
     * Kind 0: the selection mode state used by the select action. Kind 1: the Boolean state read
     * as whether the note menu is expanded.
     */
    public final MutableState $flagFlow;
    /**
     * Kind 0: the query setter given to the search action. Kind 1: the share callback.
     */
    public final Function1 $selectionFlow;

    /**
     * Stores a Function2 in $onSelect and Function0 values in $onDismiss and $onClose. The default
     * branch casts them back, so these fields hold different types than the ones the kind 0
     * constructor stores.
     */
    public ComposeContentBlock(MutableState stateFlow, ViewMode item, Function0 onAction, Function0 onAltAction, Function0 onDismiss, Function1 selectionFlow, State valueFlow, Function2 onSelect, Function0 onClose, MutableState flagFlow) {
        this.kind = 1;
        this.$stateFlow = stateFlow;
        this.$viewModel = item;
        this.$onAction = onAction;
        this.$onAltAction = onAltAction;
        this.$onDismiss = onDismiss;
        this.$selectionFlow = selectionFlow;
        this.$valueFlow = valueFlow;
        this.$onSelect = onSelect;
        this.$onClose = onClose;
        this.$flagFlow = flagFlow;
    }

    /**
     * Compose calls this with the row scope, the composer and the changed flags. It always returns
     * Unit and draws nothing when the skip test passes.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws if the row scope is null, although neither branch reads the scope after
                // this check.
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Skip when the inputs are unchanged and the composer allows it.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each composer.startReplaceGroup(key) call is matched by composer.endReplaceGroup() after its
                    // remembered value is read. Unbalanced pairs or changed keys would break the
                    // stored slots.
                    composer.startReplaceGroup(-1100836212);
                    ImportRepository viewModel = (ImportRepository) this.$viewModel;
                    // changedInstance compares the repository by identity, while changed compares
                    // the states and the setter by equality. Using | rather than || makes every
                    // check run on each pass, so the composer reads the same slots every time.
                    boolean invalid = composer.changedInstance(viewModel);
                    State items = this.$valueFlow;
                    invalid = invalid | composer.changed(items);
                    MutableState searchMode = this.$stateFlow;
                    invalid = invalid | composer.changed(searchMode);
                    Function1 setQuery = this.$selectionFlow;
                    invalid = invalid | composer.changed(setQuery);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // On the first composition the slot holds Composer's empty marker, so the
                    // runnable is built even when no input changed. After that the stored runnable
                    // is reused until an input changes.
                    if (invalid || remembered == empty) {
                        // The query setter is passed in the argument position and the search mode
                        // in the extra position, as the runnable's constructor orders them.
                        remembered = new DeferredActionRunnable(viewModel, items, setQuery, searchMode, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 searchAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    ToolbarButtons.searchButton(searchAction, composer, 0);
                    composer.startReplaceGroup(-1100827272);
                    // The select action captures the repository, the items state and the selection
                    // mode, so a change in any of the three rebuilds it. The search mode and the
                    // setter are not checked here.
                    boolean invalidSelect = composer.changedInstance(viewModel) | composer.changed(items);
                    MutableState selectionMode = this.$flagFlow;
                    invalidSelect = invalidSelect | composer.changed(selectionMode);
                    Object rememberedSelect = composer.rememberedValue();
                    if (invalidSelect || rememberedSelect == empty) {
                        // Kind 1 of PrintRunnable asks for confirmation using the emptiness of the
                        // list in items.
                        rememberedSelect = new PrintRunnable(viewModel, items, selectionMode, 1);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function0 selectAction = (Function0) rememberedSelect;
                    composer.endReplaceGroup();
                    ToolbarButtons.selectButton(selectAction, composer, 0);
                    // Reading the value during composition makes this block recompose when the
                    // menu state changes; a null value would throw on unboxing.
                    boolean menuExpanded = (Boolean) ((MutableState) this.$onClose).getValue();
                    composer.startReplaceGroup(-1100814189);
                    Function0 closeMenu = this.$onAction;
                    // The first action is checked only against closeMenu and the notice dialog
                    // state, the two values it captures.
                    boolean invalidFirst = composer.changed(closeMenu);
                    MutableState noticeDialog = (MutableState) this.$onDismiss;
                    invalidFirst = invalidFirst | composer.changed(noticeDialog);
                    Object rememberedFirst = composer.rememberedValue();
                    if (invalidFirst || rememberedFirst == empty) {
                        rememberedFirst = new ActionStateLambda(closeMenu, noticeDialog, 1);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstAction = (Function0) rememberedFirst;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100808982);
                    // The second action captures the repository, so a change in either closeMenu or
                    // the repository rebuilds it.
                    boolean invalidSecond = composer.changed(closeMenu) | composer.changedInstance(viewModel);
                    Object rememberedSecond = composer.rememberedValue();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new BoundAction(closeMenu, 1, viewModel);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100804080);
                    // Works like the first action, but with the confirm dialog state and mode 2 of
                    // ActionStateLambda.
                    boolean invalidThird = composer.changed(closeMenu);
                    MutableState confirmDialog = (MutableState) this.$onSelect;
                    invalidThird = invalidThird | composer.changed(confirmDialog);
                    Object rememberedThird = composer.rememberedValue();
                    if (invalidThird || rememberedThird == empty) {
                        rememberedThird = new ActionStateLambda(closeMenu, confirmDialog, 2);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 thirdAction = (Function0) rememberedThird;
                    composer.endReplaceGroup();
                    Function0 openMenu = this.$onAltAction;
                    // The expanded flag and openMenu are passed as read. $onAction is passed
                    // directly as well as inside the three remembered actions.
                    FloatingActionFAB.listMenu(menuExpanded, this.$onAction, openMenu, firstAction, secondAction, thirdAction, composer, 0);
                }
                break;
            }
            // Reached by kind 1 and by any kind other than 0; it uses the same skip test and group
            // pairing as kind 0.
            default: {
                RowScope scope = (RowScope) receiver;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1100765833);
                    MutableState screenState = this.$stateFlow;
                    boolean invalid = composer.changed(screenState);
                    ViewMode item = (ViewMode) this.$viewModel;
                    invalid = invalid | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // Rebuilt when either the screen state or the item changes identity.
                        remembered = new SelectedItemAction(item, screenState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 selectAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    // Edit gets the remembered action, while delete takes $onAction as stored,
                    // with no remembered wrapper.
                    ToolbarButtons.editButton(selectAction, composer, 0);
                    ToolbarButtons.deleteButton(this.$onAction, composer, 0);
                    // As in kind 0, the expanded flag is read during composition, and a null value
                    // would throw on unboxing.
                    boolean menuExpanded = (Boolean) this.$flagFlow.getValue();
                    composer.startReplaceGroup(-1100756299);
                    Function1 share = this.$selectionFlow;
                    boolean invalidShare = composer.changed(share);
                    State savedState = this.$valueFlow;
                    invalidShare = invalidShare | composer.changed(savedState);
                    Object rememberedShare = composer.rememberedValue();
                    if (invalidShare || rememberedShare == empty) {
                        // Rebuilt when either the share callback or the note state changes.
                        rememberedShare = new StateCallbackAction(2, savedState, share);
                        composer.updateRememberedValue(rememberedShare);
                    }
                    Function0 shareAction = (Function0) rememberedShare;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100754075);
                    Function2 export = (Function2) this.$onSelect;
                    // The export action is keyed on the export callback and on the same note state
                    // as the share action, so a new note state rebuilds both actions.
                    boolean invalidExport = composer.changed(export) | composer.changed(savedState);
                    Object rememberedExport = composer.rememberedValue();
                    if (invalidExport || rememberedExport == empty) {
                        // Binds export to the note state. Mode 3 of BoundAction is used only
                        // here.
                        rememberedExport = new BoundAction(export, 3, savedState);
                        composer.updateRememberedValue(rememberedExport);
                    }
                    Function0 exportAction = (Function0) rememberedExport;
                    composer.endReplaceGroup();
                    // noteMenu gets the expanded flag, the two Function0 fields passed straight
                    // through, the share and export actions, and $onClose last.
                    FloatingActionFAB.noteMenu(menuExpanded, this.$onAltAction, (Function0) this.$onDismiss, shareAction, exportAction, (Function0) this.$onClose, composer, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * All three trailing arguments are MutableState values, which the kind 0 branch casts back and
     * uses, in order, as the notice dialog, the confirm dialog and the menu expanded flag.
     */
    public ComposeContentBlock(ImportRepository viewModel, State valueFlow, MutableState stateFlow, Function1 selectionFlow, MutableState flagFlow, Function0 onAction, Function0 onAltAction, MutableState onDismiss, MutableState onSelect, MutableState onClose) {
        this.kind = 0;
        this.$viewModel = viewModel;
        this.$valueFlow = valueFlow;
        this.$stateFlow = stateFlow;
        this.$selectionFlow = selectionFlow;
        this.$flagFlow = flagFlow;
        this.$onAction = onAction;
        this.$onAltAction = onAltAction;
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$onClose = onClose;
    }
}
