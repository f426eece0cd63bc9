package app.print;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.actions.NodeTrees;

import w0.K;

/**
 * Shared function object whose behaviour depends on kind: 0 maps a group to its bounds, 1 is a
 * predicate, any other value lists a node's children.
 */
public final class PrintSelector extends l3.k_2 implements k3.c_2 {
    public static final PrintSelector FIRST = new PrintSelector(1, 0);
    public static final PrintSelector SECOND = new PrintSelector(1, 1);
    public static final PrintSelector THIRD = new PrintSelector(1, 2);
    public final int kind;

    public PrintSelector(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object q(Object obj) {
        // Any kind other than 0 or 1 takes the default branch.
        switch (this.kind) {
            case 0: {
                U0.c_2 group = (U0.c_2) obj;
                l3.j_2.e(group, "it");
                return NodeTrees.toNodeBounds(group);
            }
            case 1: {
                NodeBounds node = (NodeBounds) obj;
                l3.j_2.e(node, "it");
                List modifiers = node.group.a();
                // Iterates the group's modifiers but keeps nothing from them, so the result is
                // always false.
                if (!(modifiers instanceof Collection) || !modifiers.isEmpty()) {
                    Iterator iterator = modifiers.iterator();
                    while (iterator.hasNext()) {
                        Z.p_2 modifier = ((K) iterator.next()).a;
                    }
                }
                // Kind 1 always reports false whatever the modifiers hold.
                return Boolean.FALSE;
            }
            default: {
                NodeBounds node = (NodeBounds) obj;
                l3.j_2.e(node, "it");
                return NodeTrees.childrenOf(node);
            }
        }
    }
}
