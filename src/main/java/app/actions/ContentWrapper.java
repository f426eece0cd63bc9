package app.actions;

import E.o0_2;

import I.r0_2;

import J.I2_2;

import N.V0_2;
import N.f0_2;
import N.v0;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.List;

/**
 * Runs one of several two-argument bodies, chosen by kind. target, flags and content are cast per
 * kind, so the constructor arguments must match it.
 */
public final class ContentWrapper extends l3.k_2 implements k3.e_2 {
    // Selects which of the grouped lambda bodies runs in l().
    public final int kind;
    public final Object target;
    public final int flags;
    public final Object content;

    public ContentWrapper(Object target, int flags, Object content, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.content = content;
    }

    /**
     * Same fields as the other constructor, with flags and content in the opposite argument order.
     */
    public ContentWrapper(Object target, Object content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        Y2.m_2 aVar = Y2.m_2.a;
        switch (kind) {
            case 0:
                {
                    N.r_2 composer = (N.r_2) obj;
                    // When the low two bits of the flags equal 2 and composer.C() is true,
                    // composer.R() runs instead of the body.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        ((z.i_2) target).a(flags, content, composer, 0);
                    }
                    return aVar;
                }
            case 1:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    // flags is ORed with 1 before N.s_2.f0. For example, flags 4 becomes f0(5).
                    int changed = N.s_2.f0(flags | 1);
                    E.i_2.a((H0.f_2) target, (List) content, composer, changed);
                    return aVar;
                }
            case 2:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    V.a_2 composed = (V.a_2) (k3.e_2) content;
                    o0_2.f((r0_2) target, composed, composer, changed);
                    return aVar;
                }
            case 3:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    V.a_2 composed = (V.a_2) (k3.e_2) content;
                    o0_2.e((I.d0_2) target, composed, composer, changed);
                    return aVar;
                }
            case 4:
                {
                    N.r_2 composer = (N.r_2) obj;
                    // This case tests the flags against 0xb instead of 3.
                    if ((((Number) obj2).intValue() & 0xb) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        String text = (String) target;
                        composer.Y(1752553635);
                        composer.Y(-492369756);
                        Object rememberedValue = composer.M();
                        N.a0_2 empty = N.n_2.a;
                        // The spec cache is built only on the first pass. Extensions are applied
                        // in list order, R3.b_2(1) before R3.b_2(0).
                        if (rememberedValue == empty) {
                            Z3.a_2 appendedSpecs = new Z3.a_2();
                            for (Q3.a_2 extension : (List<Q3.a_2>) Z2.n_2.Q(new Q3.a_2[]{new R3.b_2(1), new R3.b_2(0)})) {
                                if (extension instanceof R3.b_2) {
                                    ((R3.b_2) extension).a(appendedSpecs);
                                }
                            }
                            Z3.b_2 created = new Z3.b_2(appendedSpecs);
                            composer.h0(created);
                            rememberedValue = created;
                        }
                        composer.s(false);
                        Z3.b_2 cache = (Z3.b_2) rememberedValue;
                        I2.b_2 render = new I2.b_2(cache, text, null);
                        Object rememberedState = composer.M();
                        if (rememberedState == empty) {
                            // The state starts as null, so value below can be null until the
                            // effect keyed on text has filled it.
                            rememberedState = N.s_2.T(null, N.a0_2.n);
                            composer.h0(rememberedState);
                        }
                        f0_2 mutableState = (f0_2) rememberedState;
                        boolean renderChanged = composer.i(render);
                        Object rememberedValue2 = composer.M();
                        if (renderChanged || rememberedValue2 == empty) {
                            rememberedValue2 = new V0_2(render, mutableState, null);
                            composer.h0(rememberedValue2);
                        }
                        N.s_2.f(composer, text, (k3.e_2) rememberedValue2);
                        J2.r_2 value = (J2.r_2) mutableState.getValue();
                        composer.s(false);
                        // Only the bits under 0xe of flags are passed on. For example, flags 0x13
                        // passes 0x2.
                        I2.k_2.b((K2.I_2) content, value, composer, flags & 0xe);
                    }
                    return aVar;
                }
            case 5:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    J.h.a((V.a_2) (k3.e_2) target, (V.a_2) (k3.e_2) content, composer, changed);
                    return aVar;
                }
            case 6:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    k3.f_2 composed = (k3.f_2) content;
                    J.o0_2.g((Z.p_2) target, composed, composer, changed);
                    return aVar;
                }
            case 7:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    I2_2.a((H0.L) target, (k3.e_2) content, composer, changed);
                    return aVar;
                }
            case 8:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    ((K2.b_2) target).a((K2.I_2) content, composer, flags | 1);
                    return aVar;
                }
            case 9:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    V.a_2 composed = (V.a_2) (k3.f_2) content;
                    K2.K.a((K2.J_2) target, composed, composer, flags | 1);
                    return aVar;
                }
            case 10:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    v0[] values = (v0[]) target;
                    // The callee receives a copy, so changes it makes to the array do not reach
                    // target.
                    v0[] valuesCopy = Arrays.copyOf(values, values.length);
                    int changed = N.s_2.f0(flags | 1);
                    N.s_2.b(valuesCopy, (k3.e_2) content, composer, changed);
                    return aVar;
                }
            case 11:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    N.s_2.a((v0) target, (k3.e_2) content, composer, changed);
                    return aVar;
                }
            case 12:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    a.a_2.e((k3.c_2) target, (k3.e_2) content, composer, flags | 1);
                    return aVar;
                }
            case 13:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    // Here 1 is ORed after N.s_2.f0, not before as in the other cases.
                    int changed = N.s_2.f0(flags) | 1;
                    ((V.a_2) target).a(content, composer, changed);
                    return aVar;
                }
            case 14:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    ((t.Y_2) target).a(content, composer, changed);
                    return aVar;
                }
            case 15:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    ((v.i_2) target).a((v.c_2) content, composer, changed);
                    return aVar;
                }
            default:
                {
                    N.r_2 composer = (N.r_2) obj;
                    ((Number) obj2).intValue();
                    int changed = N.s_2.f0(flags | 1);
                    AndroidCompositionLocals_androidKt.a((z0.u_2) target, (k3.e_2) content, composer, changed);
                    return aVar;
                }
        }
    }
}
