package app.ui.screen;

import app.buttons.ToolbarButtons;

/**
 * Title slot content that shows an editable title field bound to the given click callback.
 */
public final class TitleContent implements k3.f_2 {
    public final String text;
    public final k3.c_2 onClick;

    public TitleContent(String text, k3.c_2 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object k(Object receiver, Object arg, Object changed) {
        y.U_2 scope = (y.U_2) receiver;
        N.r_2 composer = (N.r_2) arg;
        int changedFlags = ((Number) changed).intValue();
        l3.j_2.e(scope, "<this>");
        // Skips recomposition when neither receiver nor composer bits report a change.
        if ((changedFlags & 0x11) == 16 && composer.C()) {
            composer.R();
        } else {
            ToolbarButtons.titleField(this.text, this.onClick, composer, 0);
        }
        return Y2.m_2.a;
    }
}
