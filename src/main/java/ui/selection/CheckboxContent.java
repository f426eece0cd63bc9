package ui.selection;

import J.g2_2;

import N.n_2;
import N.r_2;

import Y2.m_2;

import l3.k_2;

/**
 * Draws a switch whose change callback is cached and rebuilt only when the handler or the enabled
 * flag changes.
 */
public final class CheckboxContent extends k_2 implements k3.e_2 {
    public final boolean enabled;
    public final k3.c_2 onChange;
    public final V2.b_2 style;

    public CheckboxContent(boolean enabled, U2.f_2 onChange, V2.b_2 style) {
        super(2);
        this.enabled = enabled;
        this.onChange = onChange;
        this.style = style;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        r_2 composer = (r_2) composerValue;
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.C()) {
            composer.R();
        } else {
            composer.Y(-796685640);
            k3.c_2 handler = onChange;
            boolean changed = composer.g(handler) | composer.h(enabled);
            Object cachedCallback = composer.M();
            if (changed || cachedCallback == n_2.a) {
                // The callback stores the current flag and sends its inverse, so the switch's own
                // new value is ignored.
                cachedCallback = new ToggleCallback((U2.f_2) handler, enabled);
                composer.h0(cachedCallback);
            }
            k3.c_2 callback = (k3.c_2) cachedCallback;
            composer.s(false);
            // The switch's interactivity comes from the style, while enabled gives its checked
            // state.
            boolean switchEnabled = style.e;
            g2_2.a(enabled, callback, null, switchEnabled, null, null, composer, 0);
        }
        return m_2.a;
    }
}
