// Hand-on to foundation's context-menu item label for DispatchLambda's menu branches: the label lambda of
// ContextMenu_androidKt.TextItem is a synthetic class no source can name, so this builds it by name for the item
// (a TextContextMenuItems stored as its ordinal + 1; kind is the lambda group's) and hands the call on.
package textfield;

import androidx.compose.foundation.text.TextContextMenuItems;

import internals.Internals;

import kotlin.jvm.functions.Function2;

public final class ContextItem implements Function2 {
    private final Function2 label;

    public ContextItem(int item, int kind) {
        // kind goes unused, and item 0 throws ArrayIndexOutOfBoundsException.
        this.label = (Function2) Internals.create("androidx.compose.foundation.text.ContextMenu_androidKt$TextItem$1", TextContextMenuItems.values()[item - 1]);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return label.invoke(composer, changed);
    }
}
