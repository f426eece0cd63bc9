package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;

import app.toolbar.FloatingActionFAB;

/**
 * Restartable body that re-invokes settingsMenu with the same captured arguments when the composer
 * restarts this group.
 */
public final class FilterChipContent implements Function2 {
    public final boolean enabled;
    public final Function0 leadingIcon;
    public final Function0 label;
    public final Function0 trailingIcon;
    public final int flags;

    public FilterChipContent(boolean enabled, Function0 leadingIcon, Function0 label, Function0 trailingIcon, int flags) {
        this.enabled = enabled;
        this.leadingIcon = leadingIcon;
        this.label = label;
        this.trailingIcon = trailingIcon;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Setting bit 1 forces the restarted call to recompose instead of skipping.
        int updatedFlags = this.flags | 1;
        Function0 trailingIcon = this.trailingIcon;
        // The changed flags are recomputed from the captured ones, not from the incoming argument,
        // which is only type-checked.
        FloatingActionFAB.settingsMenu(this.enabled, leadingIcon, label, trailingIcon, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
