/*
 * Measure policy for print content whose size is the widest child's width by the total of all
 * child heights. Each child is measured with the incoming constraints but no height limit. The two
 * totals are clamped through the incoming constraints, and the placeables are handed to
 * ColumnPlacement. The intrinsic-size methods defer to JavaMeasurePolicy.
 */
package app.print;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.compose.ui.layout.IntrinsicMeasureScope;
import androidx.compose.ui.layout.Measurable;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import layout.JavaMeasurePolicy;

public final class PrintLayoutPolicy extends JavaMeasurePolicy {
    public static final PrintLayoutPolicy INSTANCE = new PrintLayoutPolicy();

    @Override
    public final int maxIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return super.maxIntrinsicWidth(scope, list, height);
    }

    @Override
    public final MeasureResult measure(MeasureScope scope, List measurables, Object constraints) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(scope, "$this$Layout");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(measurables, "measurables");
        // Children are measured with an unbounded maximum height.
        Object childConstraints = JavaMeasurePolicy.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7);
        // Capacity starts at the number of measurables; 10 is only the fallback for an Iterable
        // that is not a Collection.
        ArrayList placeables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(measurables, 10));
        Iterator it = measurables.iterator();
        while (it.hasNext()) {
            placeables.add(JavaMeasurePolicy.measure((Measurable) it.next(), childConstraints));
        }
        Iterator it2 = placeables.iterator();
        Integer maxWidth;
        // With no children maxWidth stays null, and the width used below is 0.
        if (!it2.hasNext()) {
            maxWidth = null;
        } else {
            maxWidth = ((Placeable) it2.next()).getWidth();
            while (it2.hasNext()) {
                Integer width = ((Placeable) it2.next()).getWidth();
                // On ties the first widest child is kept, since only a strictly larger width
                // replaces it.
                if (((Comparable) maxWidth).compareTo((Object) width) < 0) {
                    maxWidth = width;
                }
            }
        }
        // For children of width 120 and 80 and heights 50 and 70, the unclamped size is 120 wide
        // by 120 high.
        int totalHeight = 0;
        int widthValue = maxWidth != null ? maxWidth.intValue() : 0;
        for (Placeable placeable : (ArrayList<Placeable>) placeables) {
            totalHeight += placeable.getHeight();
        }
        // Clamping applies only to this layout's own size; the children keep the heights they were
        // measured with.
        int layoutWidth = JavaMeasurePolicy.constrainWidth(constraints, widthValue);
        int layoutHeight = JavaMeasurePolicy.constrainHeight(constraints, totalHeight);
        return scope.layout(layoutWidth, layoutHeight, MapsKt.emptyMap(), new ColumnPlacement(placeables));
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicMeasureScope scope, List list, int height) {
        return super.minIntrinsicWidth(scope, list, height);
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return super.maxIntrinsicHeight(scope, list, width);
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicMeasureScope scope, List list, int width) {
        return super.minIntrinsicHeight(scope, list, width);
    }
}
