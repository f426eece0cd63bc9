package app.actions;

import E.r0_2;

import N.n0_2;

public final class StateUpdateLambda extends l3.k_2 implements k3.c_2 {
    public final int caseIndex;
    public final Object state;
    public final Object extra;
    public final Object other;
    public final Object owner;

    /**
     * caseIndex picks the branch of q; the meaning of the four objects depends on that branch.
     */
    public StateUpdateLambda(Object state, Object extra, Object other, Object owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
        this.other = other;
        this.owner = owner;
    }

    @Override
    public final Object q(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                N.M_2 effectScope = (N.M_2) arg;
                w0.Z_2 component = (w0.Z_2) this.other;
                b_2 handler = (b_2) this.owner;
                u_2 source = (u_2) this.extra;
                b0_2 entry = new b0_2(source, component, handler, 0);
                H_2 holder = (H_2) this.state;
                // The entry is stored on the holder before the result that wraps the holder is
                // built, so the result sees it.
                holder.c = entry;
                return new q_2(1, holder);
            }
            case 1: {
                N.M_2 effectScope = (N.M_2) arg;
                r0_2 fieldState = (r0_2) this.state;
                // Only when fieldState.b() holds is a session started and stored; either way a new
                // E.D_2 is returned.
                if (fieldState.b()) {
                    l3.v_2 sessionRef = new l3.v_2(0);
                    G.w_2 processor = fieldState.d;
                    E.I_2 valueHolder = fieldState.t;
                    E.J_2 inputCallback = new E.J_2(processor, valueHolder, sessionRef, 1);
                    N0.C_2 service = (N0.C_2) this.extra;
                    N0.w_2 platformService = service.a;
                    platformService.b((N0.B_2) this.other, (N0.n_2) this.owner, inputCallback, fieldState.u);
                    N0.G_2 session = new N0.G_2(service, platformService);
                    service.b.set(session);
                    // sessionRef is filled after the platform call, so inputCallback sees the
                    // session only once this line runs.
                    sessionRef.i = session;
                    fieldState.e = session;
                }
                return new E.D_2();
            }
            case 2: {
                t.j_2 animationScope = (t.j_2) arg;
                t.c_2 target = (t.c_2) this.state;
                t.d_2.k(animationScope, target.c);
                n0_2 valueState = animationScope.e;
                Object adjusted = t.c_2.a(target, valueState.getValue());
                // The adjusted value is written and the animation stopped only if it differs from
                // the current value; the listener is called in both cases when present.
                boolean unchanged = l3.j_2.a(adjusted, valueState.getValue());
                k3.c_2 listener = (k3.c_2) this.other;
                if (!unchanged) {
                    target.c.j.setValue(adjusted);
                    ((t.l_2) this.extra).j.setValue(adjusted);
                    if (listener != null) {
                        listener.q(target);
                    }
                    Boolean running = Boolean.FALSE;
                    animationScope.i.setValue(running);
                    animationScope.d.b();
                    ((l3.r_2) this.owner).i = true;
                } else if (listener != null) {
                    listener.q(target);
                }
                return Y2.m_2.a;
            }
            default: {
                t.j_2 animationScope = (t.j_2) arg;
                float current = ((Number) animationScope.e.getValue()).floatValue();
                l3.s_2 previous = (l3.s_2) this.state;
                // The difference from the value seen last time is offered to this.extra, which
                // returns how much it took.
                float delta = current - previous.i;
                float consumed = ((w.a0_2) this.extra).a(delta);
                // Records the current value so the next call measures only the new change.
                previous.i = ((Number) animationScope.e.getValue()).floatValue();
                float latestValue = ((Number) animationScope.a.b.q(animationScope.f)).floatValue();
                ((l3.s_2) this.other).i = latestValue;
                // stop the animation once part of the delta was not consumed
                if (Math.abs(delta - consumed) > 0.5F) {
                    Boolean running = Boolean.FALSE;
                    animationScope.i.setValue(running);
                    animationScope.d.b();
                }
                ((w.m_2) this.owner).getClass();
                return Y2.m_2.a;
            }
        }
    }
}
