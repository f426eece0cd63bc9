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
    public final boolean enabled;
    public final Function0 leadingContent;
    public final Function0 trailingContent;
    public final Function0 mainContent;
    public final Function0 startContent;
    public final Function0 endContent;
    public final int flags;

    public ButtonRowContent(boolean enabled, Function0 leadingContent, Function0 trailingContent, Function0 mainContent, Function0 startContent, Function0 endContent, int flags, int variant) {
        this.variant = variant;
        this.enabled = enabled;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.mainContent = mainContent;
        this.startContent = startContent;
        this.endContent = endContent;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Bit 1 forces the restarted call to recompose rather than skip.
                int updatedFlags = this.flags | 1;
                Function0 startContent = this.startContent;
                Function0 endContent = this.endContent;
                FloatingActionFAB.noteMenu(this.enabled, leadingContent, trailingContent, mainContent, startContent, endContent, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
                break;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                int updatedFlags2 = this.flags | 1;
                Function0 startContent2 = this.startContent;
                Function0 endContent2 = this.endContent;
                // Unknown variant values fall here, so only 0 selects noteMenu.
                FloatingActionFAB.listMenu(this.enabled, leadingContent, trailingContent, mainContent, startContent2, endContent2, composer2, RecomposeScopeImplKt.updateChangedFlags(updatedFlags2));
                break;
        }
        return Unit.INSTANCE;
    }
}
