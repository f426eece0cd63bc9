package ui.selection;

import Y2.m_2;

import java.util.Map;

import l3.k_2;

public final class EntryToggle extends k_2 implements k3.a_2 {
    public final k3.c_2 selectionState;
    public final Map.Entry entry;
    public final k3.c_2 onChange;
    public final boolean selected;

    public EntryToggle(U2.f_2 selectionState, Map.Entry entry, k3.c_2 onChange, boolean selected) {
        super(0);
        this.selectionState = selectionState;
        this.entry = entry;
        this.onChange = onChange;
        this.selected = selected;
    }

    @Override
    public final Object b() {
        // Reports the entry key to the selection state first, then sends the inverse of the
        // selected flag to onChange.
        Object key = entry.getKey();
        selectionState.q(key);
        // A selected flag of true reports false to onChange, and false reports true.
        Boolean checked = Boolean.valueOf(!selected);
        onChange.q(checked);
        return m_2.a;
    }
}
