package ui.selection;

import Y2.m_2;

import l3.k_2;

/**
 * Runs the wrapped action only when the checked flag matches the variant, so clicking an already
 * selected row does nothing.
 */
public final class ToggleAction extends k_2 implements k3.a_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final boolean checked;
    public final k3.a_2 action;

    public ToggleAction(int kind, k3.a_2 action, boolean checked) {
        super(0);
        this.kind = kind;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 1 fire only while unchecked; kinds 2 and above fire only while
                // checked.
                if (!this.checked) {
                    this.action.b();
                }
                return m_2.a;
            case 1:
                if (!this.checked) {
                    this.action.b();
                }
                return m_2.a;
            case 2:
                if (this.checked) {
                    this.action.b();
                }
                return m_2.a;
            default:
                if (this.checked) {
                    this.action.b();
                }
                return m_2.a;
        }
    }
}
