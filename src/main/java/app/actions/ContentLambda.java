package app.actions;

import E.C0_2;
import E.i1_2;

import I.f0_2;

import J.I2_2;
import J.J1_2;
import J.L1_2;
import J.N2_2;
import J.S1;

import N.f1_2;
import N.r0_2;

import androidx.compose.ui.input.pointer.SuspendPointerInputElement;
import androidx.compose.ui.semantics.AppendedSemanticsElement;

import java.util.List;

import n.G0_2;

/**
 * Runs one of several two-argument bodies, chosen by kind. owner and state hold the values
 * captured for that kind, and l() casts them to fixed types per kind, so the constructor arguments
 * must match the kind given.
 */
public final class ContentLambda extends l3.k_2 implements k3.e_2 {
    // Selects which of the grouped lambda bodies runs in l().
    public final int kind;
    public final Object owner;
    public final Object state;

    /**
     * This constructor always selects kind 6 and captures y.U_2.a as state.
     */
    public ContentLambda(V.a_2 content) {
        super(2);
        this.kind = 6;
        y.U_2 scope = y.U_2.a;
        this.owner = content;
        this.state = scope;
    }

    public ContentLambda(Object owner, int kind, Object state) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        N.a0_2 empty = N.n_2.a;
        boolean active = true;
        Y2.m_2 m2Var = Y2.m_2.a;
        switch (kind) {
            case 0:
                {
                    N.r_2 composer = (N.r_2) obj;
                    // When the low two bits of the flags equal 2 and composer.C() is true,
                    // composer.R() runs instead of the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        SlotTable slotTable = (SlotTable) owner;
                        z.i_2 parent = (z.i_2) slotTable.holder.b();
                        SlotEntry slotEntry = (SlotEntry) state;
                        int index = slotEntry.index;
                        int itemCount = parent.c();
                        Object key = slotEntry.key;
                        // The cached index may be stale; look the key up again.
                        if (index >= itemCount || !parent.d(index).equals(key)) {
                            // If the key is gone, c returns -1 and the stored index stays as it
                            // was, so the next pass repeats this lookup.
                            index = parent.d.c(key);
                            if (index != -1) {
                                slotEntry.index = index;
                            }
                        }
                        // A key no longer found in parent turns the slot inactive and its content
                        // is not emitted.
                        if (index == -1) {
                            active = false;
                        }
                        // The group opened here is closed by w() below. The X(-869707859) group is
                        // closed by the s(false) after the if/else. Changing the branches must
                        // keep these pairs balanced.
                        composer.a0(active);
                        boolean changed = composer.h(active);
                        composer.X(-869707859);
                        if (active) {
                            composer.X(-2120139493);
                            a.a_2.k(parent, slotTable.registry, index, slotEntry.key, composer, 0);
                            composer.s(false);
                        } else {
                            composer.o(changed);
                        }
                        composer.s(false);
                        composer.w();
                        // The effect object is rebuilt only when the slotEntry instance changes or
                        // nothing is remembered yet. It is then attached under key.
                        boolean entryChanged = composer.i(slotEntry);
                        Object rememberedValue = composer.M();
                        if (entryChanged || rememberedValue == empty) {
                            rememberedValue = new EffectLambda(0, slotEntry);
                            composer.h0(rememberedValue);
                        }
                        N.s_2.d(key, (k3.c_2) rememberedValue, composer);
                    }
                    return m2Var;
                }
            case 1:
                {
                    w0.a0_2 measureScope = (w0.a0_2) obj;
                    long constraints = ((V0.a_2) obj2).a;
                    // Measurement runs in a scope tied to the SlotTable. The constraints are boxed
                    // again before being handed to the state lambda, whose result must be a
                    // w0.I_2.
                    SlotMeasureScope slotScope = new SlotMeasureScope((SlotTable) owner, measureScope);
                    V0.a_2 boxedConstraints = new V0.a_2(constraints);
                    return (w0.I_2) ((k3.e_2) state).l(slotScope, boxedConstraints);
                }
            case 2:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        composer.X(-796080049);
                        // The remembered W.h is kept across passes, but its c field is reset from
                        // composer.l(W.m_2.a) on every pass before it is published to holderState.
                        W.h rememberedValue2 = (W.h) n3.a_2.V(new Object[0], W.h.d, W.i_2.k, composer, 3072, 4);
                        rememberedValue2.c = (W.k_2) composer.l(W.m_2.a);
                        composer.s(false);
                        HolderScope scope = (HolderScope) owner;
                        scope.holderState.setValue(rememberedValue2);
                        Integer zero = 0;
                        ((k3.f_2) state).k(scope, composer, zero);
                    }
                    return m2Var;
                }
            case 3:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        Integer zero = 0;
                        ((k3.e_2) owner).l(composer, zero);
                        I.d0_2 selection = (I.d0_2) state;
                        // Handles are drawn only when g() and d() are both true and e() returns a
                        // non-null value whose a and b are not equal under l3.j_2.a.
                        if (selection.g() && selection.d()) {
                            I.r_2 rVar = selection.e();
                            if (rVar == null ? false : !l3.j_2.a(rVar.a, rVar.b)) {
                                composer.X(-882227523);
                                // e() is read again. If it is now null, an empty group is opened
                                // and closed in its place.
                                I.r_2 rVar2 = selection.e();
                                if (rVar2 == null) {
                                    composer.X(-882188681);
                                    composer.s(false);
                                } else {
                                    composer.X(-882188680);
                                    composer.X(1495564482);
                                    // Two passes are made, TRUE first and then FALSE. Remembered
                                    // slots are positional, so this order must stay fixed for each
                                    // pass to find its own remembered objects.
                                    List intermediateList = Z2.n_2.Q(new Boolean[]{Boolean.TRUE, Boolean.FALSE});
                                    int size = intermediateList.size();
                                    for (int i = 0; i < size; i++) {
                                        boolean booleanValue = (Boolean) intermediateList.get(i);
                                        boolean changed2 = composer.h(booleanValue);
                                        Object rememberedValue3 = composer.M();
                                        if (changed2 || rememberedValue3 == empty) {
                                            rememberedValue3 = new I.a0_2(booleanValue, selection);
                                            composer.h0(rememberedValue3);
                                        }
                                        C0_2 c0_2 = (C0_2) rememberedValue3;
                                        boolean changed3 = composer.h(booleanValue);
                                        Object rememberedValue4 = composer.M();
                                        if (changed3 || rememberedValue4 == empty) {
                                            rememberedValue4 = booleanValue ? new I.z_2(selection, 0) : new I.z_2(selection, 1);
                                            composer.h0(rememberedValue4);
                                        }
                                        k3.a_2 shortcutAction = (k3.a_2) rememberedValue4;
                                        // TRUE anchors at rVar2.a.a and FALSE at rVar2.b.a.
                                        S0.h endAnchor = booleanValue ? rVar2.a.a : rVar2.b.a;
                                        I.E_2 handle = new I.E_2(shortcutAction);
                                        boolean changedInstance = composer.i(c0_2);
                                        Object rememberedValue5 = composer.M();
                                        if (changedInstance || rememberedValue5 == empty) {
                                            rememberedValue5 = new I.y_2(c0_2, null);
                                            composer.h0(rememberedValue5);
                                        }
                                        k3.e_2 pointerBlock = (k3.e_2) rememberedValue5;
                                        SuspendPointerInputElement element = new SuspendPointerInputElement(c0_2, null,
                                                null, pointerBlock, 6);
                                        f0_2.e(handle, booleanValue, endAnchor, rVar2.c, 0L, element, composer, 0);
                                    }
                                    // Closes the groups opened by X(1495564482), X(-882188680)
                                    // and, below, X(-882227523), in that order.
                                    composer.s(false);
                                    composer.s(false);
                                }
                                composer.s(false);
                                // Returning early means exactly one of the groups X(-882227523) or
                                // X(-880741817) is opened on each pass.
                                return m2Var;
                            }
                        }
                        composer.X(-880741817);
                        composer.s(false);
                    }
                    return m2Var;
                }
            case 4:
                {
                    // The first number goes both to target.i and to the i field of state. The
                    // second goes only to target.j.
                    float floatValue = ((Number) obj).floatValue();
                    float floatValue2 = ((Number) obj2).floatValue();
                    J.C_2 target = ((J.z_2) owner).a;
                    target.i.j(floatValue);
                    target.j.j(floatValue2);
                    ((l3.s_2) state).i = floatValue;
                    return m2Var;
                }
            case 5:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        I2_2.a(((N2_2) owner).i,
                                V.b_2.d(181426554, new J.b_2((V.a_2) (k3.e_2) state, 7), composer),
                                composer, 48);
                    }
                    return m2Var;
                }
            case 6:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        Integer zero = 0;
                        ((k3.f_2) owner).k((y.U_2) state, composer, zero);
                    }
                    return m2Var;
                }
            case 7:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        S1 s1Var = ((L1_2) state).b;
                        Integer zero = 0;
                        ((k3.f_2) owner).k(s1Var, composer, zero);
                    }
                    return m2Var;
                }
            case 8:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        N.s_2.a(J1_2.a.a((i1_2) owner), (k3.e_2) state, composer, 8);
                    }
                    return m2Var;
                }
            case 9:
                {
                    N.r_2 composer = (N.r_2) obj;
                    // This case tests the flags against 0xb instead of 3.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        y.m_2.a((Z.p_2) ((k3.c_2) owner).q((K2.V_2) state), composer, 0);
                    }
                    return m2Var;
                }
            case 10:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        Object[] formatArgs = new Object[0];
                        // The text call gets an empty format-argument array.
                        T0.a_2.c((String) owner, (String) state, composer, formatArgs);
                    }
                    return m2Var;
                }
            case 11:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        Z0.b_2 b_2Var = Z0.b_2.n;
                        AppendedSemanticsElement appendedSemanticsElement = new AppendedSemanticsElement(b_2Var, false);
                        Z0.w_2 w_2Var = (Z0.w_2) owner;
                        boolean changed = composer.i(w_2Var);
                        Object rememberedValue6 = composer.M();
                        if (changed || rememberedValue6 == empty) {
                            rememberedValue6 = new Z0.i_2(w_2Var, 1);
                            composer.h0(rememberedValue6);
                        }
                        // Alpha is 1 when getCanCalculatePosition() is true and 0 otherwise.
                        Z.p_2 alpha = a3.c_2.l(androidx.compose.ui.layout.a_2.e(appendedSemanticsElement, (k3.c_2) rememberedValue6),
                                w_2Var.getCanCalculatePosition() ? 1.0F : 0.0F);
                        V.a_2 content = V.b_2.d(606497925, new Z0.c_2((N.f0_2) (f1_2) state, 2), composer);
                        Z0.e_2 measurePolicy = Z0.e_2.c;
                        int hash = composer.P;
                        r0_2 locals = composer.n();
                        Z.p_2 modifier = Z.a_2.d(composer, alpha);
                        y0.n_2 factory = y0.i_2.b;
                        // If composer.a is not an N.e_2, N.s_2.O() is called. If it returns, throw
                        // null raises a NullPointerException.
                        if (!(composer.a instanceof N.e_2)) {
                            N.s_2.O();
                            throw null;
                        }
                        composer.b0();
                        // While inserting, a new node is created through factory. Otherwise the
                        // existing node is reused through k0().
                        if (composer.O_3) {
                            composer.m(factory);
                        } else {
                            composer.k0();
                        }
                        N.s_2.b0(composer, measurePolicy, y0.i_2.f);
                        N.s_2.b0(composer, locals, y0.i_2.e);
                        y0.h hashSetter = y0.i_2.i;
                        // The hash setter runs only while inserting or when the remembered value
                        // differs from hash.
                        if (composer.O_3 || !l3.j_2.a(composer.M(), hash)) {
                            G0_2.t(hash, composer, hash, hashSetter);
                        }
                        N.s_2.b0(composer, modifier, y0.i_2.c);
                        content.l(composer, 6);
                        // Closes the node group opened by b0().
                        composer.s(true);
                    }
                    return m2Var;
                }
            case 12:
                {
                    s0.q_2 coordinates = (s0.q_2) obj;
                    long offset = ((f0.c_2) obj2).a;
                    c0.d_2.k((t0.b_2) owner, coordinates);
                    u3.r_2 channel = ((w.M_2) state).B;
                    // With no channel, the offset is dropped after the coordinates are recorded.
                    if (channel != null) {
                        channel.l(new w.s_2(offset));
                    }
                    return m2Var;
                }
            case 13:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        // Visibility is read from owner.f on every pass. The group layout matches
                        // case 0: a0/w() on the outside and X(-869707859)/s(false) on the inside.
                        Boolean value = (Boolean) ((w0.v_2) owner).f.getValue();
                        boolean visible = value;
                        composer.a0(value);
                        boolean changed4 = composer.h(visible);
                        composer.X(-869707859);
                        if (visible) {
                            Integer zero = 0;
                            ((k3.e_2) state).l(composer, zero);
                        } else {
                            composer.o(changed4);
                        }
                        composer.s(false);
                        composer.w();
                    }
                    return m2Var;
                }
            case 14:
                {
                    N.r_2 composer = (N.r_2) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        Integer zero = 0;
                        ((k3.f_2) owner).k((y.r_2) state, composer, zero);
                    }
                    return m2Var;
                }
            default:
                {
                    w0.a0_2 measureScope = (w0.a0_2) obj;
                    long constraints = ((V0.a_2) obj2).a;
                    y.r_2 boxScope = new y.r_2(constraints, measureScope);
                    // Wraps the content in a kind-14 ContentLambda so that it runs with a y.r_2
                    // built from these constraints. That content is subcomposed under the slot
                    // m2Var before owner measures the results.
                    ContentLambda inner = new ContentLambda((V.a_2) (k3.f_2) state, 14, boxScope);
                    List measurables = measureScope.Z(m2Var, new V.a_2(-1945019079, inner, true));
                    return ((w0.H_2) owner).b(measureScope, measurables, constraints);
                }
        }
    }
}
