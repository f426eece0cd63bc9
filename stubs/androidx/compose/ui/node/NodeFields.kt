@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

// Hand-on for coil.util.ImageLoaderHelper's layout-node pieces (OnPositionedDispatcher's walk and
// DepthSortedSetsForDifferentPasses, merged in): Compose's pop of a node stack and DepthSortedSet's tree set are
// private, so they are reached here by reflection.
package androidx.compose.ui.node

import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.Modifier

fun popNode(stack: MutableVector<Modifier.Node>?): Modifier.Node? =
    Class.forName("androidx.compose.ui.node.DelegatableNodeKt")
        .getDeclaredMethod("pop", MutableVector::class.java)
        .apply { isAccessible = true }
        .invoke(null, stack) as Modifier.Node?

internal val DepthSortedSet.treeSet: TreeSet<LayoutNode>
    @Suppress("UNCHECKED_CAST")
    get() = DepthSortedSet::class.java.getDeclaredField("set").apply { isAccessible = true }.get(this) as TreeSet<LayoutNode>
