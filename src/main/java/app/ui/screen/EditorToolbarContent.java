package app.ui.screen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.icons.IconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The editor's top bar: back, save, discard and a menu (opened and closed by the two handlers)
 * holding share.
 */
public final class EditorToolbarContent implements Function2 {
    public final Function0 onBack;
    public final Function0 onSave;
    public final Function0 onDiscard;
    public final Function0 openMenu;
    public final Function0 closeMenu;
    public final Function0 onShare;
    public final MutableState menuShown;

    public EditorToolbarContent(Function0 onBack, Function0 onSave, Function0 onDiscard, Function0 openMenu, Function0 closeMenu, Function0 onShare, MutableState menuShown) {
        this.onBack = onBack;
        this.onSave = onSave;
        this.onDiscard = onDiscard;
        this.openMenu = openMenu;
        this.closeMenu = closeMenu;
        this.onShare = onShare;
        this.menuShown = menuShown;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Flags of 2 mean unchanged and not forced. Only then, and when the composer allows it, is
        // the bar skipped.
        if ((((Integer) changedArg) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // menuShown is read here, so opening or closing the menu recomposes the bar.
            IconComposables.editorToolbar(this.onBack, this.onSave, this.onDiscard, this.openMenu, this.closeMenu, this.onShare, (Boolean) this.menuShown.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
