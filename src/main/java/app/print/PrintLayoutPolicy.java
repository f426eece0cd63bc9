package app.print;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import n.G0_2;

import w0.I_2;
import w0.J_2;
import w0.Q_2;

/**
 * Layout that stacks its children vertically, as wide as the widest child.
 */
public final class PrintLayoutPolicy implements w0.H_2 {
    public static final PrintLayoutPolicy INSTANCE = new PrintLayoutPolicy();

    @Override
    public final int a(w0.n_2 scope, List list, int height) {
        // Intrinsic sizes are delegated to the shared default helpers.
        return G0_2.b(this, scope, list, height);
    }

    @Override
    public final I_2 b(J_2 scope, List measurables, long constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Children are measured with an unbounded maximum height.
        long childConstraints = V0.a_2.a(constraints, 0, 0, 0, Integer.MAX_VALUE, 7);
        ArrayList placeables = new ArrayList<>(Z2.o_2.U(measurables));
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            placeables.add(((w0.G_2) it.next()).b(childConstraints));
        }
        Iterator it2 = placeables.iterator();
        Integer maxWidth;
        // With no children the width falls back to 0.
        if (!it2.hasNext()) {
            maxWidth = null;
        } else {
            maxWidth = ((Q_2) it2.next()).i;
            while (it2.hasNext()) {
                Integer width = ((Q_2) it2.next()).i;
                if (((Comparable) maxWidth).compareTo((Object) width) < 0) {
                    maxWidth = width;
                }
            }
        }
        int totalHeight = 0;
        int widthValue = maxWidth != null ? maxWidth.intValue() : 0;
        for (Q_2 placeable : (ArrayList<Q_2>) placeables) {
            // Heights are summed without an overflow check.
            totalHeight += placeable.j;
        }
        // Both sizes are clamped into the incoming constraints; e.g. a total height of 5000 under
        // a maximum of 2000 gives 2000.
        int layoutWidth = n3.a_2.v(constraints, widthValue);
        int layoutHeight = n3.a_2.u(constraints, totalHeight);
        // The placement block receives the measured children in their original order.
        return scope.b0(layoutWidth, layoutHeight, Z2.v_2.i, new E.g_2(2, placeables));
    }

    @Override
    public final int d(w0.n_2 scope, List list, int height) {
        return G0_2.k(this, scope, list, height);
    }

    @Override
    public final int e(w0.n_2 scope, List list, int width) {
        return G0_2.h(this, scope, list, width);
    }

    @Override
    public final int h(w0.n_2 scope, List list, int width) {
        return G0_2.e(this, scope, list, width);
    }
}
