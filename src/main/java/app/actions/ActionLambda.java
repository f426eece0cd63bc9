package app.actions;

import java.util.List;

// Restart callbacks for several composable calls; caseIndex picks the call to repeat.
public final class ActionLambda extends l3.k_2 implements k3.e_2 {
    /**
     * Chooses the branch of l that runs; the three fixed constructors set 2, 1 and 0, the last
     * constructor takes any value, with anything other than 0 to 3 falling to the default branch.
     */
    public final int caseIndex;
    public final Object first;
    public final int index;
    public final Object items;
    public final Object callback;
    public final int flags;

    public ActionLambda(K2.I_2 target, int index, List items, V.a_2 content, int flags) {
        super(2);
        this.caseIndex = 2;
        this.first = target;
        this.index = index;
        this.items = items;
        this.callback = content;
        this.flags = flags;
    }

    public ActionLambda(Object items, int index, E_2 target, V.a_2 content, int flags) {
        super(2);
        this.caseIndex = 1;
        this.items = items;
        this.index = index;
        this.first = target;
        this.callback = content;
        this.flags = flags;
    }

    public ActionLambda(z.i_2 target, Object items, int index, Object content, int flags) {
        super(2);
        this.caseIndex = 0;
        this.first = target;
        this.items = items;
        this.index = index;
        this.callback = content;
        this.flags = flags;
    }

    /**
     * In this form index is passed as the flags argument and flags as the trailing argument, which
     * cases 3 and default rely on.
     */
    public ActionLambda(Object target, Object items, k3.f_2 content, int index, int flags, int caseIndex) {
        super(2);
        this.caseIndex = caseIndex;
        this.first = target;
        this.items = items;
        this.callback = content;
        this.index = index;
        this.flags = flags;
    }

    @Override
    public final Object l(Object scopeArg, Object changed) {
        switch (this.caseIndex) {
            case 0: {
                N.r_2 scope = (N.r_2) scopeArg;
                ((Number) changed).intValue();
                // Setting bit 0 before N.s_2.f0 marks the repeated call; the other bits of flags
                // pass through unchanged.
                int updatedFlags = N.s_2.f0(this.flags | 1);
                Object items = this.items;
                n3.a_2.k((z.i_2) this.first, items, this.index, this.callback, scope, updatedFlags);
                return Y2.m_2.a;
            }
            case 1: {
                N.r_2 scope = (N.r_2) scopeArg;
                ((Number) changed).intValue();
                int updatedFlags = N.s_2.f0(this.flags | 1);
                int index = this.index;
                V.a_2 content = (V.a_2) this.callback;
                J3.d_2.b(this.items, index, (E_2) this.first, content, scope, updatedFlags);
                return Y2.m_2.a;
            }
            case 2: {
                N.r_2 scope = (N.r_2) scopeArg;
                ((Number) changed).intValue();
                // Unlike cases 0, 1 and the default, this branch passes flags | 1 straight through
                // without N.s_2.f0.
                int restartFlags = this.flags | 1;
                int index = this.index;
                V.a_2 content = (V.a_2) this.callback;
                K2.v_2.a((K2.I_2) this.first, index, (List) this.items, content, scope, restartFlags);
                return Y2.m_2.a;
            }
            case 3: {
                N.r_2 scope = (N.r_2) scopeArg;
                ((Number) changed).intValue();
                // Here index holds the flags and flags is forwarded unchanged as the last
                // argument.
                int restartFlags = this.index | 1;
                K2.J_2 items = (K2.J_2) this.items;
                k3.f_2 content = (k3.f_2) this.callback;
                J3.d_2.d((Z.p_2) this.first, items, content, scope, restartFlags, this.flags);
                return Y2.m_2.a;
            }
            default: {
                N.r_2 scope = (N.r_2) scopeArg;
                ((Number) changed).intValue();
                // As in case 3, index carries the flags and flags is the trailing argument.
                int updatedFlags = N.s_2.f0(this.index | 1);
                int defaultFlags = this.flags;
                V.a_2 content = (V.a_2) this.callback;
                n3.a_2.c((k3.a_2) this.first, (Z0.q_2) this.items, content, scope, updatedFlags, defaultFlags);
                return Y2.m_2.a;
            }
        }
    }
}
