// Hand-on to foundation's text-field context-menu actions for DispatchLambda: TextFieldSelectionManager's
// contextMenuBuilder items (kind 0 cut, 1 copy, 2 paste, 3 select all; each then closes the menu) are synthetic
// classes no source can name, so this builds the item's own action by name and hands the call on.
package selection;

import androidx.compose.foundation.contextmenu.ContextMenuState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import internals.Internals;

import kotlin.jvm.functions.Function0;

public final class FieldMenuActions implements Function0 {
    private final Function0 action;

    public FieldMenuActions(ContextMenuState menu, TextFieldSelectionManager manager, int kind) {
        this.action = (Function0) Internals.create("androidx.compose.foundation.text.selection.TextFieldSelectionManager_androidKt$contextMenuBuilder$1$invoke$$inlined$TextItem$" + (kind + 1), menu, manager);
    }

    @Override
    public Object invoke() {
        return action.invoke();
    }
}
