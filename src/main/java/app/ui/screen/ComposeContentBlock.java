package app.ui.screen;

import N.a0_2;
import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;
import app.model.ItemState;
import app.model.SelectedItemState;
import app.ui.action.BoundAction;

/**
 * The kind field picks the layout. Kind 0 comes from the ten-argument constructor taking the
 * repository, and kind 1 from the one taking a SelectedItemState.
 */
public final class ComposeContentBlock implements k3.f_2 {
    public final int kind;
    public final f0_2 $stateFlow;
    public final Object $viewModel;
    public final f1_2 $valueFlow;
    public final Object $onSelect;
    public final k3.a_2 $onAction;
    public final k3.a_2 $onAltAction;
    public final Object $onDismiss;
    public final Object $onClose;
    public final f0_2 $flagFlow;
    public final k3.c_2 $selectionFlow;

    public ComposeContentBlock(f0_2 stateFlow, SelectedItemState item, k3.a_2 onAction, k3.a_2 onAltAction, k3.a_2 onDismiss, k3.c_2 selectionFlow, f0_2 valueFlow, k3.e_2 onSelect, k3.a_2 onClose, f0_2 flagFlow) {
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
    public final Object k(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                y.U_2 scope = (y.U_2) obj;
                N.r_2 composer = (N.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                l3.j_2.e(scope, "<this>");
                // Skip when the inputs are unchanged and the composer allows it.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    // Each composer.X(key) call is matched by composer.s(false) after its
                    // remembered value is read. Unbalanced pairs or changed keys would break the
                    // stored slots.
                    composer.X(-1100836212);
                    ImportRepository viewModel = (ImportRepository) this.$viewModel;
                    boolean invalid = composer.i(viewModel);
                    f1_2 valueFlow = this.$valueFlow;
                    invalid = invalid | composer.g(valueFlow);
                    f0_2 stateFlow = this.$stateFlow;
                    invalid = invalid | composer.g(stateFlow);
                    k3.c_2 selectionFlow = this.$selectionFlow;
                    invalid = invalid | composer.g(selectionFlow);
                    Object remembered = composer.M();
                    a0_2 empty = N.n_2.a;
                    // The runnable is rebuilt and stored whenever an input it captures has changed
                    // or the slot is still empty. Otherwise the stored instance is reused.
                    if (invalid || remembered == empty) {
                        // The selection callback is passed in the extra position and the state
                        // flow in the state position, as the runnable's constructor orders them.
                        remembered = new DeferredActionRunnable(viewModel, (f0_2) valueFlow, selectionFlow, stateFlow, 1);
                        composer.h0(remembered);
                    }
                    k3.a_2 confirmAction = (k3.a_2) remembered;
                    composer.s(false);
                    c3.g_2.l(confirmAction, composer, 0);
                    composer.X(-1100827272);
                    boolean invalidPrint = composer.i(viewModel) | composer.g(valueFlow);
                    f0_2 flagFlow = this.$flagFlow;
                    invalidPrint = invalidPrint | composer.g(flagFlow);
                    Object rememberedPrint = composer.M();
                    if (invalidPrint || rememberedPrint == empty) {
                        // Kind 1 of PrintRunnable asks for confirmation using the emptiness of the
                        // list in valueFlow.
                        rememberedPrint = new PrintRunnable(viewModel, (f0_2) valueFlow, flagFlow, 1);
                        composer.h0(rememberedPrint);
                    }
                    k3.a_2 printAction = (k3.a_2) rememberedPrint;
                    composer.s(false);
                    c3.g_2.i(printAction, composer, 0);
                    // Read before the following groups so that every action below sees the same
                    // visibility value.
                    boolean visible = (Boolean) ((f0_2) this.$onClose).getValue();
                    composer.X(-1100814189);
                    k3.a_2 onAction = this.$onAction;
                    boolean invalidFirst = composer.g(onAction);
                    f0_2 dismissFlow = (f0_2) this.$onDismiss;
                    invalidFirst = invalidFirst | composer.g(dismissFlow);
                    Object rememberedFirst = composer.M();
                    if (invalidFirst || rememberedFirst == empty) {
                        rememberedFirst = new ActionStateLambda(onAction, dismissFlow, 1);
                        composer.h0(rememberedFirst);
                    }
                    k3.a_2 firstAction = (k3.a_2) rememberedFirst;
                    composer.s(false);
                    composer.X(-1100808982);
                    // The second action captures the repository, so a change in either onAction or
                    // the repository rebuilds it.
                    boolean invalidSecond = composer.g(onAction) | composer.i(viewModel);
                    Object rememberedSecond = composer.M();
                    if (invalidSecond || rememberedSecond == empty) {
                        rememberedSecond = new BoundAction(onAction, 1, viewModel);
                        composer.h0(rememberedSecond);
                    }
                    k3.a_2 secondAction = (k3.a_2) rememberedSecond;
                    composer.s(false);
                    composer.X(-1100804080);
                    boolean invalidThird = composer.g(onAction);
                    f0_2 selectFlow = (f0_2) this.$onSelect;
                    invalidThird = invalidThird | composer.g(selectFlow);
                    Object rememberedThird = composer.M();
                    if (invalidThird || rememberedThird == empty) {
                        rememberedThird = new ActionStateLambda(onAction, selectFlow, 2);
                        composer.h0(rememberedThird);
                    }
                    k3.a_2 thirdAction = (k3.a_2) rememberedThird;
                    composer.s(false);
                    k3.a_2 onAltAction = this.$onAltAction;
                    // All three remembered actions must be built first, because they are passed to
                    // this call together.
                    a3.c_2.c(visible, this.$onAction, onAltAction, firstAction, secondAction, thirdAction, composer, 0);
                }
                break;
            }
            default: {
                y.U_2 scope = (y.U_2) obj;
                N.r_2 composer = (N.r_2) obj2;
                int changed = ((Number) obj3).intValue();
                l3.j_2.e(scope, "<this>");
                // Same skip check as the kind 0 branch.
                if ((changed & 17) == 16 && composer.C()) {
                    composer.R();
                } else {
                    composer.X(-1100765833);
                    f0_2 stateFlow = this.$stateFlow;
                    boolean invalid = composer.g(stateFlow);
                    ItemState item = (ItemState) this.$viewModel;
                    invalid = invalid | composer.i(item);
                    Object remembered = composer.M();
                    a0_2 empty = N.n_2.a;
                    if (invalid || remembered == empty) {
                        // Rebuilt when either the state flow or the item changes identity.
                        remembered = new SelectedItemAction((SelectedItemState) item, stateFlow, 1);
                        composer.h0(remembered);
                    }
                    k3.a_2 selectAction = (k3.a_2) remembered;
                    composer.s(false);
                    c3.g_2.f(selectAction, composer, 0);
                    c3.g_2.e(this.$onAction, composer, 0);
                    // Read once per composition and passed as the first argument below.
                    boolean flag = (Boolean) this.$flagFlow.getValue();
                    composer.X(-1100756299);
                    k3.c_2 selectionFlow = this.$selectionFlow;
                    boolean invalidSelection = composer.g(selectionFlow);
                    f1_2 valueFlow = this.$valueFlow;
                    invalidSelection = invalidSelection | composer.g(valueFlow);
                    Object rememberedSelection = composer.M();
                    if (invalidSelection || rememberedSelection == empty) {
                        // Rebuilt when either the selection callback or the value flow changes.
                        rememberedSelection = new StateCallbackAction(2, (f0_2) valueFlow, selectionFlow);
                        composer.h0(rememberedSelection);
                    }
                    k3.a_2 selectionAction = (k3.a_2) rememberedSelection;
                    composer.s(false);
                    composer.X(-1100754075);
                    k3.e_2 onSelect = (k3.e_2) this.$onSelect;
                    boolean invalidSelect = composer.g(onSelect) | composer.g(valueFlow);
                    Object rememberedSelect = composer.M();
                    if (invalidSelect || rememberedSelect == empty) {
                        // Binds onSelect to the value flow. Mode 3 of BoundAction is used only
                        // here.
                        rememberedSelect = new BoundAction(onSelect, 3, (f0_2) valueFlow);
                        composer.h0(rememberedSelect);
                    }
                    k3.a_2 valueAction = (k3.a_2) rememberedSelect;
                    composer.s(false);
                    a3.c_2.d(flag, this.$onAltAction, (k3.a_2) this.$onDismiss, selectionAction, valueAction, (k3.a_2) this.$onClose, composer, 0);
                }
                break;
            }
        }
        return Y2.m_2.a;
    }

    public ComposeContentBlock(ImportRepository viewModel, f0_2 valueFlow, f0_2 stateFlow, k3.c_2 selectionFlow, f0_2 flagFlow, k3.a_2 onAction, k3.a_2 onAltAction, f0_2 onDismiss, f0_2 onSelect, f0_2 onClose) {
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
