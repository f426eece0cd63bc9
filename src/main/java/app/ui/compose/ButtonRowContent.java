/*
 * Captures the expanded flag, dismiss and open callbacks, three action callbacks and the saved
 * changed flags, then replays one of two FloatingActionFAB menu calls on invoke. Both branches
 * build the same argument list from these fields, so nothing but the variant decides which menu is
 * drawn.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.toolbar.FloatingActionFAB;

/**
 * Restart body shared by two layouts; variant 0 calls noteMenu and any other value calls
 * listMenu with identical arguments.
 */
public final class ButtonRowContent implements Function2 {
    public final int variant;
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final int flags;

    /**
     * Variant is the last constructor argument even though it is assigned first; callers passing 0
     * there get noteMenu.
     */
    public ButtonRowContent(boolean expanded, Function0 onDismiss, Function0 onOpen, Function0 firstAction, Function0 secondAction, Function0 thirdAction, int flags, int variant) {
        this.variant = variant;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Setting bit 0 forces the replayed menu call to run rather than skip; e.g. saved
                // flags 0 become 1 before updateChangedFlags.
                int updatedFlags = this.flags | 1;
                Function0 secondAction = this.secondAction;
                Function0 thirdAction = this.thirdAction;
                // The changed argument from the composer is unboxed and then ignored; only the
                // saved flags reach the menu call.
                FloatingActionFAB.noteMenu(this.expanded, onDismiss, onOpen, firstAction, secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = this.flags | 1;
                Function0 secondAction2 = this.secondAction;
                Function0 thirdAction2 = this.thirdAction;
                // Unknown variant values fall here, so only 0 selects noteMenu.
                FloatingActionFAB.listMenu(this.expanded, onDismiss, onOpen, firstAction, secondAction2, thirdAction2, composer2, RecomposeScopeImplKt.updateChangedFlags(updatedFlags2));
                break;
        }
        return Unit.INSTANCE;
    }
}
