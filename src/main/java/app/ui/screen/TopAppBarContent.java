package app.ui.screen;

import N.f0_2;

import app.buttons.ToolbarButtons;
import app.toolbar.FloatingActionFAB;

/**
 * Top app bar body with navigation, a title action, and visibility-dependent top actions.
 */
public final class TopAppBarContent implements k3.f_2 {
    public final k3.a_2 navIcon;
    public final k3.a_2 title;
    public final k3.a_2 actions;
    public final k3.a_2 subtitle;
    public final k3.a_2 onBack;
    public final f0_2 isVisible;

    public TopAppBarContent(k3.a_2 navIcon, k3.a_2 title, k3.a_2 actions, k3.a_2 subtitle, k3.a_2 onBack, f0_2 isVisible) {
        this.navIcon = navIcon;
        this.title = title;
        this.actions = actions;
        this.subtitle = subtitle;
        this.onBack = onBack;
        this.isVisible = isVisible;
    }

    @Override
    public final Object k(Object receiver, Object arg, Object changed) {
        y.U_2 scope = (y.U_2) receiver;
        N.r_2 composer = (N.r_2) arg;
        int changedFlags = ((Number) changed).intValue();
        l3.j_2.e(scope, "$this$TopAppBar");
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            ToolbarButtons.navigationButton(this.navIcon, composer, 0);
            ToolbarButtons.actionButton(this.title, composer, 0);
            // Visibility is read from state here, so a change in it recomposes this bar.
            FloatingActionFAB.topActions((Boolean) this.isVisible.getValue(), this.actions, this.subtitle, this.onBack, composer, 0);
        }
        return Y2.m_2.a;
    }
}
