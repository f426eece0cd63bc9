package app.print;

import N.L0_2;

import java.util.ArrayList;

import app.actions.NodeTrees;

/**
 * Coroutine that collects node bounds from the composer's slot table and passes the list to block.
 */
public final class PrintEffectRunner extends e3.i_2 implements k3.e_2 {
    public final N.r_2 composer;
    public final Z.p_2 modifier;
    public final k3.c_2 block;

    public PrintEffectRunner(N.r_2 composer, Z.p_2 modifier, k3.c_2 block, c3.d_2 completion) {
        super(2, completion);
        this.composer = composer;
        this.modifier = modifier;
        this.block = block;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        PrintEffectRunner printEffectRunner = (PrintEffectRunner) r((c3.d_2) obj2, (s3.y_2) obj);
        Y2.m_2 unit = Y2.m_2.a;
        printEffectRunner.t(unit);
        return unit;
    }

    @Override
    public final c3.d_2 r(c3.d_2 completion, Object obj) {
        return new PrintEffectRunner(this.composer, this.modifier, this.block, completion);
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
        L0_2 slotTable = this.composer.c;
        V0.i_2 emptyBounds = U0.h.a;
        // An empty slot table gives the empty root group instead of failing.
        Y.b_2 firstGroup = (Y.b_2) Z2.m_2.d0(slotTable);
        U0.c_2 root = firstGroup != null ? U0.h.b(firstGroup, null) : U0.b_2.e;
        ArrayList arrayList = new ArrayList<>();
        // Bounds are appended into a new list, so block always receives a list, possibly empty.
        NodeTrees.collectBounds(root, this.modifier, arrayList);
        this.block.q(arrayList);
        return Y2.m_2.a;
    }
}
