package app.actions;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.tooling.data.Group;
import androidx.compose.ui.tooling.data.NodeGroup;

import app.print.NodeBounds;
import app.print.PrintSelector;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/**
 * Walks the slot tree of a composition: the bounds of its layout nodes.
 */
public abstract class NodeTrees {
    public static NodeBounds toNodeBounds(Group group) {
        // Children are mapped lazily, as the tree is walked.
        return new NodeBounds(group.getBox(), group, SequencesKt.map(CollectionsKt.asSequence(group.getChildren()), PrintSelector.GROUP_BOUNDS));
    }

    public static Sequence childrenOf(NodeBounds node) {
        return node.children;
    }

    /**
     * Adds the bounds of each innermost layout node under root; returns whether root holds one.
     */
    public static boolean collectBounds(Group root, Modifier modifier, ArrayList out) {
        NodeBounds node = toNodeBounds(root);
        boolean hasNode = false;
        Iterator children = childrenOf(node).iterator();
        while (children.hasNext()) {
            // The operator here is |=, not ||, so every child is walked even after one has held a
            // node.
            hasNode |= collectBounds(((NodeBounds) children.next()).group, modifier, out);
        }
        // A group with a layout node below it is left out, so only the innermost nodes are
        // collected. A group that is not a NodeGroup only passes its children's result on.
        if (hasNode || !(root instanceof NodeGroup)) {
            return hasNode;
        }
        // A node with zero height is not collected, but it still counts as holding a node, so its
        // ancestors are skipped as well.
        if (node.bounds.getHeight() > 0) {
            out.add(node);
        }
        return true;
    }
}
