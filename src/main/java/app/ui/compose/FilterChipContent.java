/*
 * Holds the expanded flag, dismiss and open callbacks, a settings callback and saved changed flags
 * for one FloatingActionFAB.settingsMenu call.
 */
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
    public final boolean expanded;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final Function0 settings;
    public final int flags;

    /**
     * Flags are the changed bits of the original call, stored as given and adjusted only when
     * invoke runs.
     */
    public FilterChipContent(boolean expanded, Function0 onDismiss, Function0 onOpen, Function0 settings, int flags) {
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.onOpen = onOpen;
        this.settings = settings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The composer's own changed argument is ignored; setting bit 0 of the saved flags, e.g. 4
        // to 5, forces the replayed menu to compose.
        int updatedFlags = this.flags | 1;
        Function0 settings = this.settings;
        FloatingActionFAB.settingsMenu(this.expanded, onDismiss, onOpen, settings, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
