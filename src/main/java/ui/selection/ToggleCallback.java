package ui.selection;

import Y2.m_2;

import g0.N_2;

import l3.k_2;

/**
 * Kind 0 ignores the new value and sends the inverse of the stored flag; kind 1 writes to its
 * argument a value that is true only when unchecked and the condition returns true.
 */
public final class ToggleCallback extends k_2 implements k3.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Y2.c_2 target;
    public final boolean checked;

    public ToggleCallback(k3.a_2 condition, boolean checked) {
        super(1);
        this.kind = 1;
        this.checked = checked;
        this.target = condition;
    }

    public ToggleCallback(U2.f_2 onChange, boolean checked) {
        super(1);
        this.kind = 0;
        this.target = onChange;
        this.checked = checked;
    }

    @Override
    public final Object q(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).booleanValue();
                Boolean toggled = Boolean.valueOf(!this.checked);
                ((k3.c_2) target).q(toggled);
                return m_2.a;
            default:
                ((N_2) value).d(!this.checked && ((Boolean) ((k3.a_2) this.target).b()).booleanValue());
                return m_2.a;
        }
    }
}
