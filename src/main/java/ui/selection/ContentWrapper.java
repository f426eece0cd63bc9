package ui.selection;

import J3.l_2;

import N.r_2;
import N.s_2;

import Y2.m_2;

import Z0.A_2;
import Z0.j_2;
import Z0.z_2;

import l3.k_2;

/**
 * Re-invokes a composable with its captured arguments; kind 0 calls the item function and kind 1
 * calls the layout function.
 */
public final class ContentWrapper extends k_2 implements k3.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final Object first;
    public final Object second;
    public final k3.a_2 action;
    public final k3.e_2 content;
    public final int flags;
    public final int changedBits;

    public ContentWrapper(V2.c_2 first, String second, k3.a_2 action, k3.e_2 content, int flags, int changedBits) {
        super(2);
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.action = action;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    public ContentWrapper(z_2 first, k3.a_2 action, A_2 second, V.a_2 content, int flags, int changedBits) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.action = action;
        this.second = second;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                r_2 itemComposer = (r_2) composerValue;
                ((Number) changedValue).intValue();
                // Setting bit 1 before f0 forces the target to recompose, not skip, and the
                // original changed bits are passed unchanged.
                int itemFlags = s_2.f0(this.flags | 1);
                k3.a_2 action = this.action;
                final k3.e_2 content = this.content;
                l_2.f((V2.c_2) this.first, (String) this.second, action, content, itemComposer, itemFlags, this.changedBits);
                return m_2.a;
            default:
                r_2 layoutComposer = (r_2) composerValue;
                ((Number) changedValue).intValue();
                int layoutFlags = s_2.f0(this.flags | 1);
                int changed = this.changedBits;
                V.a_2 body = (V.a_2) this.content;
                j_2.a((z_2) this.first, this.action, (A_2) this.second, body, layoutComposer, layoutFlags, changed);
                return m_2.a;
        }
    }
}
