/*
 * Value type that pairs a composition tooling Group with its pixel bounds and a lazy Sequence of
 * child entries, built and walked by PrintSelector through NodeTrees; equality and hashing cover
 * all three fields.
 */
package app.print;

public final class NodeBounds {
    public final androidx.compose.ui.unit.IntRect bounds;
    public final androidx.compose.ui.tooling.data.Group group;
    public final kotlin.sequences.Sequence children;

    public NodeBounds(androidx.compose.ui.unit.IntRect bounds, androidx.compose.ui.tooling.data.Group group, kotlin.sequences.Sequence children) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bounds, "bounds");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(group, "group");
        this.bounds = bounds;
        this.group = group;
        this.children = children;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeBounds)) {
            return false;
        }
        NodeBounds nodeBounds = (NodeBounds) obj;
        // Two entries are equal only when bounds, group and children all match through
        // Intrinsics.areEqual.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.bounds, nodeBounds.bounds) && kotlin.jvm.internal.Intrinsics.areEqual(this.group, nodeBounds.group) && kotlin.jvm.internal.Intrinsics.areEqual(this.children, nodeBounds.children);
    }

    public final int hashCode() {
        // Folds bounds, group and children with the usual factor 31; children must be non-null
        // here because its hashCode is called directly.
        return this.children.hashCode() + ((this.group.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "NodeBounds(bounds=" + this.bounds + ", group=" + this.group + ", children=" + this.children + ")";
    }
}
