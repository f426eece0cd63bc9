/*
 * Top-bar actions row that passes its stored callbacks through unchanged: navIcon to the save
 * button, title to the delete button, and actions, subtitle and onBack to the settings menu
 * together with the current isVisible flag.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import app.buttons.ToolbarButtons;
import app.toolbar.FloatingActionFAB;

public final class TopAppBarContent implements Function3 {
    public final Function0 navIcon;
    public final Function0 title;
    public final Function0 actions;
    public final Function0 subtitle;
    public final Function0 onBack;
    public final MutableState isVisible;

    public TopAppBarContent(Function0 navIcon, Function0 title, Function0 actions, Function0 subtitle, Function0 onBack, MutableState isVisible) {
        this.navIcon = navIcon;
        this.title = title;
        this.actions = actions;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.isVisible = isVisible;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        // Throws with the receiver's name if the row scope is null.
        Intrinsics.checkNotNullParameter(scope, "$this$TopAppBar");
        // Skips when changed & 0x11 equals 16 and the composer allows it. For example, 16 skips
        // and 0 runs.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtons.saveButton(this.navIcon, composer, 0);
            ToolbarButtons.deleteButton(this.title, composer, 0);
            // isVisible is read on each run, so setting this MutableState recomposes the row and
            // the menu.
            FloatingActionFAB.settingsMenu((Boolean) this.isVisible.getValue(), this.actions, this.subtitle, this.onBack, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
