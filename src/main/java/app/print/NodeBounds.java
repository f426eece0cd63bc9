package app.print;

/**
 * Layout bounds of a composition group with its lazily produced child nodes.
 */
public final class NodeBounds {
    public final V0.i_2 bounds;
    public final U0.d_2 group;
    public final q3.i_2 children;

    public NodeBounds(V0.i_2 bounds, U0.d_2 group, q3.g_2 children) {
        // Null bounds or group are rejected; children are not checked.
        l3.j_2.e(bounds, "bounds");
        l3.j_2.e(group, "group");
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
        return l3.j_2.a(this.bounds, nodeBounds.bounds) && l3.j_2.a(this.group, nodeBounds.group) && l3.j_2.a(this.children, nodeBounds.children);
    }

    public final int hashCode() {
        // Hash combines bounds, group and children in the same order as equals compares them.
        return this.children.hashCode() + ((this.group.hashCode() + (this.bounds.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "NodeBounds(bounds=" + this.bounds + ", group=" + this.group + ", children=" + this.children + ")";
    }
}
