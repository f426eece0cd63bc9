package ui.selection;

import E.w_2;

import H0.L;

import J.I2_2;
import J.N2_2;
import J.O2_2;
import J.o0_2;
import J.y1_2;

import N.J0_2;
import N.a0_2;
import N.r0_2;
import N.r_2;

import Z.m_2;
import Z.p_2;

import androidx.compose.foundation.layout.FillElement;

import java.util.Iterator;
import java.util.Map;

import l3.k_2;

import n.G0_2;

import w0.W_2;

import y.S_2;
import y.T_2;
import y.i_2;
import y.s_2;
import y.u_2;

import y0.h;
import y0.j_2;
import y0.n_2;

/**
 * Kind 0 draws a column with one radio row per map entry; kind 1 draws a clickable list item whose
 * text falls back to the preference's own text.
 */
public final class EntrySelectionContent extends k_2 implements k3.e_2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    public final V2.c_2 content;
    public final String label;
    public final boolean enabled;
    public final Y2.c_2 state;
    public final Y2.c_2 onSelect;

    public EntrySelectionContent(String label, V2.c_2 content, boolean enabled, k3.a_2 state, k3.e_2 onSelect) {
        super(2);
        this.kind = 1;
        this.label = label;
        this.content = content;
        this.enabled = enabled;
        this.state = state;
        this.onSelect = onSelect;
    }

    public EntrySelectionContent(V2.a_2 content, String label, U2.f_2 state, k3.c_2 onSelect, boolean enabled) {
        super(2);
        this.kind = 0;
        this.content = content;
        this.label = label;
        this.state = state;
        this.onSelect = onSelect;
        this.enabled = enabled;
    }

    @Override
    public final Object l(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                r_2 listComposer = (r_2) composerValue;
                // Masking with 11 and comparing to 2 means nothing this lambda reads has changed,
                // so recomposition is skipped if the composer allows it.
                if ((((Number) changedValue).intValue() & 11) == 2 && listComposer.C()) {
                    listComposer.R();
                } else {
                    m_2 modifier = m_2.b;
                    float padding = 16;
                    p_2 columnModifier = c.c_2.y(androidx.compose.foundation.layout.b_2.i(modifier, padding, 8, padding, padding), c.c_2.o(listComposer));
                    listComposer.Y(-483455358);
                    u_2 columnPolicy = s_2.a(i_2.c, Z.b_2.t, listComposer, 0);
                    listComposer.Y(-1323940314);
                    int columnHash = listComposer.P;
                    r0_2 columnLocals = listComposer.n();
                    j_2.g.getClass();
                    n_2 columnFactory = y0.i_2.b;
                    V.a_2 columnContent = W_2.j(columnModifier);
                    // The column is emitted through this applier, so any other applier type throws
                    // before layout nodes are created.
                    boolean validApplier = listComposer.a instanceof N.e_2;
                    if (!validApplier) {
                        N.s_2.O();
                        throw null;
                    }
                    listComposer.b0();
                    // When inserting, the node is created with the factory; otherwise the existing
                    // node is reused and only its policy, locals and hash are updated.
                    if (listComposer.O_3) {
                        listComposer.m(columnFactory);
                    } else {
                        listComposer.k0();
                    }
                    N.s_2.b0(listComposer, columnPolicy, y0.i_2.f);
                    N.s_2.b0(listComposer, columnLocals, y0.i_2.e);
                    h columnSetHash = y0.i_2.i;
                    if (listComposer.O_3 || !l3.j_2.a(listComposer.M(), columnHash)) {
                        G0_2.t(columnHash, listComposer, columnHash, columnSetHash);
                    }
                    columnContent.k(new J0_2(listComposer), listComposer, 0);
                    listComposer.Y(2058660585);
                    listComposer.Y(1491027430);
                    // Rows follow the map's iteration order, and an empty map gives an empty
                    // column.
                    Iterator iterator = ((V2.a_2) content).f.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) iterator.next();
                        Object key = entry.getKey();
                        // A row is selected when the label equals its entry key, so at most one
                        // row matches unless keys compare equal in an unusual way.
                        boolean selected = l3.j_2.a(label, key);
                        // A new toggle is built on every pass, so the cached click lambdas below
                        // are rebuilt whenever the composer finds it changed.
                        EntryToggle entryToggle = new EntryToggle((U2.f_2) (k3.c_2) state, entry, (k3.c_2) onSelect, enabled);
                        Z.f_2 centerAlignment = Z.b_2.s;
                        FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                        listComposer.Y(851149736);
                        // The cached click is rebuilt when the selected flag or the toggle
                        // changes, or when the slot is still empty; otherwise the stored lambda is
                        // reused.
                        boolean rowChanged = listComposer.h(selected) | listComposer.g(entryToggle);
                        Object cachedRowClick = listComposer.M();
                        a0_2 empty = N.n_2.a;
                        if (rowChanged || cachedRowClick == empty) {
                            cachedRowClick = new ToggleAction(0, entryToggle, selected);
                            listComposer.h0(cachedRowClick);
                        }
                        k3.a_2 rowClick = (k3.a_2) cachedRowClick;
                        listComposer.s(false);
                        // The whole row is selectable and takes the same click as the radio
                        // button, so tapping the text also picks the entry.
                        p_2 rowModifier = androidx.compose.foundation.layout.b_2.f(Z.a_2.b(fillWidth, new androidx.compose.foundation.selection.a_2(selected, true, null, rowClick)), 4);
                        listComposer.Y(693286680);
                        T_2 rowPolicy = S_2.a(i_2.a, centerAlignment, listComposer, 48);
                        listComposer.Y(-1323940314);
                        int rowHash = listComposer.P;
                        r0_2 rowLocals = listComposer.n();
                        j_2.g.getClass();
                        n_2 rowFactory = y0.i_2.b;
                        V.a_2 rowContent = W_2.j(rowModifier);
                        if (!validApplier) {
                            N.s_2.O();
                            throw null;
                        }
                        listComposer.b0();
                        if (listComposer.O_3) {
                            listComposer.m(rowFactory);
                        } else {
                            listComposer.k0();
                        }
                        N.s_2.b0(listComposer, rowPolicy, y0.i_2.f);
                        N.s_2.b0(listComposer, rowLocals, y0.i_2.e);
                        h rowSetHash = y0.i_2.i;
                        if (listComposer.O_3 || !l3.j_2.a(listComposer.M(), rowHash)) {
                            G0_2.t(rowHash, listComposer, rowHash, rowSetHash);
                        }
                        rowContent.k(new J0_2(listComposer), listComposer, 0);
                        listComposer.Y(2058660585);
                        listComposer.Y(366188103);
                        // This is a separate cache slot from the row click; both wrap the same
                        // toggle, using kinds 0 and 1.
                        boolean radioChanged = listComposer.h(selected) | listComposer.g(entryToggle);
                        Object cachedRadioClick = listComposer.M();
                        if (radioChanged || cachedRadioClick == empty) {
                            cachedRadioClick = new ToggleAction(1, entryToggle, selected);
                            listComposer.h0(cachedRadioClick);
                        }
                        k3.a_2 radioClick = (k3.a_2) cachedRadioClick;
                        listComposer.s(false);
                        y1_2.a(selected, radioClick, null, false, null, null, listComposer, 0);
                        String value = (String) entry.getValue();
                        L textStyle = ((N2_2) listComposer.l(O2_2.b)).i;
                        textStyle.getClass();
                        // The value is cast to String, so a map holding other value types fails
                        // here.
                        I2_2.c(value, androidx.compose.foundation.layout.b_2.j(modifier, padding, 0.0f, 0.0f, 0.0f, 14), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, listComposer, 48, 0, 65532);
                        // These group ends must match the groups opened above for this row;
                        // changing one without the other breaks the composer's slot table.
                        listComposer.s(false);
                        listComposer.s(true);
                        listComposer.s(false);
                        listComposer.s(false);
                    }
                    // Closes the column groups opened before the loop, in reverse order.
                    listComposer.s(false);
                    listComposer.s(false);
                    listComposer.s(true);
                    listComposer.s(false);
                    listComposer.s(false);
                }
                return Y2.m_2.a;
            default:
                r_2 itemComposer = (r_2) composerValue;
                if ((((Number) changedValue).intValue() & 11) == 2 && itemComposer.C()) {
                    itemComposer.R();
                } else {
                    V.a_2 textContent = null;
                    V2.c_2 preference = content;
                    String text = label;
                    // An explicit label wins; if both the label and the preference text are null,
                    // no text slot is passed.
                    if (text == null) {
                        text = preference.d();
                    }
                    if (text != null) {
                        textContent = V.b_2.b(itemComposer, 1222556126, new w_2(9, text));
                    }
                    k3.e_2 headline = preference.b();
                    m_2 modifier = m_2.b;
                    itemComposer.Y(-304505708);
                    boolean isEnabled = enabled;
                    boolean enabledChanged = itemComposer.h(isEnabled);
                    k3.a_2 clickAction = (k3.a_2) state;
                    boolean changed = enabledChanged | itemComposer.g(clickAction);
                    Object cachedClick = itemComposer.M();
                    if (changed || cachedClick == N.n_2.a) {
                        // Kind 2 runs the click action only while enabled, so a disabled item
                        // ignores clicks.
                        cachedClick = new ToggleAction(2, clickAction, isEnabled);
                        itemComposer.h0(cachedClick);
                    }
                    k3.a_2 onClick = (k3.a_2) cachedClick;
                    itemComposer.s(false);
                    p_2 clickableModifier = androidx.compose.foundation.a_2.c(modifier, false, null, onClick, 7);
                    V.a_2 detailContent = V.b_2.b(itemComposer, 721312659, new w_2(10, preference));
                    o0_2.h(clickableModifier, headline, textContent, false, null, (k3.e_2) onSelect, detailContent, itemComposer, 1572864);
                }
                return Y2.m_2.a;
        }
    }
}
