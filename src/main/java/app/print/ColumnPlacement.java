package app.print;

import androidx.compose.ui.layout.Placeable;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Placement block of PrintLayoutPolicy: places the measured children one under another, from the
 * top left.
 */
public final class ColumnPlacement implements Function1 {
    public final List placeables;

    public ColumnPlacement(List placeables) {
        this.placeables = placeables;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        int y = 0;
        for (Placeable placeable : (List<Placeable>) this.placeables) {
            scope.placeRelative(placeable, 0, y, 0.0f);
            // Each child starts where the previous one ended, with no spacing. placeRelative
            // mirrors x in right-to-left layouts, though x is always 0 here.
            y += placeable.getHeight();
        }
        return Unit.INSTANCE;
    }
}
