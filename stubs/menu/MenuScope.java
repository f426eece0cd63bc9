// Hand-on to foundation's ContextMenuScope.item for DispatchLambda's menu branches: the calls leave the modifier and
// the leading icon to their defaults (item$default, synthetic, which no source can call).
package menu;

import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class MenuScope {
    private MenuScope() {
    }

    public static void item(ContextMenuScope scope, Function2 label, boolean enabled, Function0 onClick) {
        scope.item(label, Modifier.Companion, enabled, null, onClick);
    }
}
