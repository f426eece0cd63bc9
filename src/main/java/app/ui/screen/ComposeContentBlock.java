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
    public final int kind;
    public final MutableState $stateFlow;
    public final Object $viewModel;
    public final State $valueFlow;
    public final Object $onSelect;
    public final Function0 $onAction;
    public final Function0 $onAltAction;
    public final Object $onDismiss;
    public final Object $onClose;
    public final MutableState $flagFlow;
    public final Function1 $selectionFlow;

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

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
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
                    boolean invalid = composer.changedInstance(viewModel);
                    State valueFlow = this.$valueFlow;
                    invalid = invalid | composer.changed(valueFlow);
                    MutableState stateFlow = this.$stateFlow;
                    invalid = invalid | composer.changed(stateFlow);
                    Function1 selectionFlow = this.$selectionFlow;
                    invalid = invalid | composer.changed(selectionFlow);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The runnable is rebuilt and stored whenever an input it captures has changed
                    // or the slot is still empty. Otherwise the stored instance is reused.
                    if (invalid || remembered == empty) {
                        // The selection callback is passed in the extra position and the state
                        // flow in the state position, as the runnable's constructor orders them.
                        remembered = new DeferredActionRunnable(viewModel, valueFlow, selectionFlow, stateFlow, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 confirmAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    ToolbarButtons.searchButton(confirmAction, composer, 0);
                    composer.startReplaceGroup(-1100827272);
                    boolean invalidPrint = composer.changedInstance(viewModel) | composer.changed(valueFlow);
                    MutableState flagFlow = this.$flagFlow;
                    invalidPrint = invalidPrint | composer.changed(flagFlow);
                    Object rememberedPrint = composer.rememberedValue();
                    if (invalidPrint || rememberedPrint == empty) {
                        // Kind 1 of PrintRunnable asks for confirmation using the emptiness of the
                        // list in valueFlow.
                        rememberedPrint = new PrintRunnable(viewModel, valueFlow, flagFlow, 1);
                        composer.updateRememberedValue(rememberedPrint);
                    }
                    Function0 printAction = (Function0) rememberedPrint;
                    composer.endReplaceGroup();
                    ToolbarButtons.selectButton(printAction, composer, 0);
                    // Read before the following groups so that every action below sees the same
                    // visibility value.
                    boolean visible = (Boolean) ((MutableState) this.$onClose).getValue();
                    composer.startReplaceGroup(-1100814189);
                    Function0 onAction = this.$onAction;
                    boolean invalidFirst = composer.changed(onAction);
                    MutableState dismissFlow = (MutableState) this.$onDismiss;
                    invalidFirst = invalidFirst | composer.changed(dismissFlow);
                    Object rememberedFirst = composer.rememberedValue();
                    if (invalidFirst || rememberedFirst == empty) {
                        rememberedFirst = new ActionStateLambda(onAction, dismissFlow, 1);
                        composer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 firstAction = (Function0) rememberedFirst;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100808982);
                    // The second action captures the repository, so a change in either onAction or
                    // the repository rebuilds it.
                    boolean invalidSecond = composer.changed(onAction) | composer.changedInstance(viewModel);
                    Object rememberedSecond = composer.rememberedValue();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new BoundAction(onAction, 1, viewModel);
                        composer.updateRememberedValue(rememberedSecond);
                    }
                    Function0 secondAction = (Function0) rememberedSecond;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100804080);
                    boolean invalidThird = composer.changed(onAction);
                    MutableState selectFlow = (MutableState) this.$onSelect;
                    invalidThird = invalidThird | composer.changed(selectFlow);
                    Object rememberedThird = composer.rememberedValue();
                    if (invalidThird || rememberedThird == empty) {
                        rememberedThird = new ActionStateLambda(onAction, selectFlow, 2);
                        composer.updateRememberedValue(rememberedThird);
                    }
                    Function0 thirdAction = (Function0) rememberedThird;
                    composer.endReplaceGroup();
                    Function0 onAltAction = this.$onAltAction;
                    // All three remembered actions must be built first, because they are passed to
                    // this call together.
                    FloatingActionFAB.listMenu(visible, this.$onAction, onAltAction, firstAction, secondAction, thirdAction, composer, 0);
                }
                break;
            }
            default: {
                RowScope scope = (RowScope) obj;
                Composer composer = (Composer) obj2;
                int changed = ((Number) obj3).intValue();
                Intrinsics.checkNotNullParameter(scope, "<this>");
                // Same skip check as the kind 0 branch.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    composer.startReplaceGroup(-1100765833);
                    MutableState stateFlow = this.$stateFlow;
                    boolean invalid = composer.changed(stateFlow);
                    ViewMode item = (ViewMode) this.$viewModel;
                    invalid = invalid | composer.changedInstance(item);
                    Object remembered = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (invalid || remembered == empty) {
                        // Rebuilt when either the state flow or the item changes identity.
                        remembered = new SelectedItemAction((ViewMode) item, stateFlow, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 selectAction = (Function0) remembered;
                    composer.endReplaceGroup();
                    ToolbarButtons.editButton(selectAction, composer, 0);
                    ToolbarButtons.deleteButton(this.$onAction, composer, 0);
                    // Read once per composition and passed as the first argument below.
                    boolean flag = (Boolean) this.$flagFlow.getValue();
                    composer.startReplaceGroup(-1100756299);
                    Function1 selectionFlow = this.$selectionFlow;
                    boolean invalidSelection = composer.changed(selectionFlow);
                    State valueFlow = this.$valueFlow;
                    invalidSelection = invalidSelection | composer.changed(valueFlow);
                    Object rememberedSelection = composer.rememberedValue();
                    if (invalidSelection || rememberedSelection == empty) {
                        // Rebuilt when either the selection callback or the value flow changes.
                        rememberedSelection = new StateCallbackAction(2, valueFlow, selectionFlow);
                        composer.updateRememberedValue(rememberedSelection);
                    }
                    Function0 selectionAction = (Function0) rememberedSelection;
                    composer.endReplaceGroup();
                    composer.startReplaceGroup(-1100754075);
                    Function2 onSelect = (Function2) this.$onSelect;
                    boolean invalidSelect = composer.changed(onSelect) | composer.changed(valueFlow);
                    Object rememberedSelect = composer.rememberedValue();
                    if (invalidSelect || rememberedSelect == empty) {
                        // Binds onSelect to the value flow. Mode 3 of BoundAction is used only
                        // here.
                        rememberedSelect = new BoundAction(onSelect, 3, valueFlow);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function0 valueAction = (Function0) rememberedSelect;
                    composer.endReplaceGroup();
                    FloatingActionFAB.noteMenu(flag, this.$onAltAction, (Function0) this.$onDismiss, selectionAction, valueAction, (Function0) this.$onClose, composer, 0);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }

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
