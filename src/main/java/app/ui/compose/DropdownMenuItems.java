/*
 * Dropdown menu bodies that each add three menu items in a fixed order, pairing the three
 * callbacks with string resource ids. The two kinds share the callbacks and differ only in the
 * three labels; any nonzero kind takes the second set.
 */
package app.ui.compose;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import widgets.AppComposables;

public final class DropdownMenuItems implements Function3 {
    public final Function0 firstItem;
    public final Function0 secondItem;
    public final Function0 thirdItem;

    /**
     * Kind comes last; the three callbacks become the first, second and third rows in that order.
     */
    public DropdownMenuItems(Function0 firstItem, Function0 secondItem, Function0 thirdItem, int kind) {
        this.kind = kind;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
    }
    public final int kind;
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws when the column scope is null; the scope is not used after this check.
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // Skips only when the masked value is 16 and the composer is skipping; otherwise
                // all three items are emitted again.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppComposables.MenuItem(2131623976, firstItem, composer, 0);
                    AppComposables.MenuItem(2131624017, secondItem, composer, 0);
                    AppComposables.MenuItem(2131624001, thirdItem, composer, 0);
                }
                break;
            default:
                ColumnScope columnScope2 = (ColumnScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope2, "$this$DropdownMenu");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // This first label id is also the single item MultiContent kind 0 shows.
                    AppComposables.MenuItem(2131623977, firstItem, composer2, 0);
                    AppComposables.MenuItem(2131623968, secondItem, composer2, 0);
                    AppComposables.MenuItem(2131623972, thirdItem, composer2, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
