/*
 * Three shared selector functions used when walking composition trees. GROUP_BOUNDS turns a
 * tooling Group into a NodeBounds through NodeTrees.toNodeBounds, and CHILDREN returns a node's
 * child sequence through NodeTrees.childrenOf. ALWAYS_FALSE returns false for every node.
 */
package app.print;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.actions.NodeTrees;

import androidx.compose.ui.layout.ModifierInfo;

public final class PrintSelector extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final PrintSelector GROUP_BOUNDS = new PrintSelector(1, 0);
    public static final PrintSelector ALWAYS_FALSE = new PrintSelector(1, 1);
    public static final PrintSelector CHILDREN = new PrintSelector(1, 2);
    /**
     * Is 0, 1 or 2 for the constants above; any other value takes the CHILDREN branch.
     */
    public final int kind;

    public PrintSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0: {
                androidx.compose.ui.tooling.data.Group group = (androidx.compose.ui.tooling.data.Group) arg;
                // Each branch rejects a null argument before using it.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "it");
                return NodeTrees.toNodeBounds(group);
            }
            case 1: {
                NodeBounds node = (NodeBounds) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                List modifiers = node.group.getModifierInfo();
                if (!(modifiers instanceof Collection) || !modifiers.isEmpty()) {
                    Iterator iterator = modifiers.iterator();
                    while (iterator.hasNext()) {
                        androidx.compose.ui.Modifier modifier = ((ModifierInfo) iterator.next()).getModifier();
                    }
                }
                return Boolean.FALSE;
            }
            default: {
                NodeBounds node = (NodeBounds) arg;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(node, "it");
                return NodeTrees.childrenOf(node);
            }
        }
    }
}
