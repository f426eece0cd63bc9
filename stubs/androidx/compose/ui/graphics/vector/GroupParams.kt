// Stand-ins for MergedHelpers.VectorImage (Compose's vector XML parsing and ImageVector.Builder inlined):
// the builder's private group record under the name the file uses, its private group stack as a list of
// them, and its private ensureNotConsumed() and AndroidVectorParser's private updateConfig() by reflection.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package androidx.compose.ui.graphics.vector

import androidx.compose.ui.graphics.vector.compat.AndroidVectorParser

class GroupParams internal constructor(internal val params: ImageVector.Builder.GroupParams) {
    constructor(name: String, rotate: Float, pivotX: Float, pivotY: Float, scaleX: Float, scaleY: Float, translationX: Float,
        translationY: Float, clipPathData: List<PathNode>) :
        this(ImageVector.Builder.GroupParams(name, rotate, pivotX, pivotY, scaleX, scaleY, translationX, translationY, clipPathData))

    val name: String get() = params.name
    val rotate: Float get() = params.rotate
    val pivotX: Float get() = params.pivotX
    val pivotY: Float get() = params.pivotY
    val scaleX: Float get() = params.scaleX
    val scaleY: Float get() = params.scaleY
    val translationX: Float get() = params.translationX
    val translationY: Float get() = params.translationY
    val clipPathData: List<PathNode> get() = params.clipPathData
    val children: MutableList<VectorNode> get() = params.children
}

internal val ImageVector.Builder.groupStack: MutableList<GroupParams>
    get() {
        val nodes = ImageVector.Builder::class.java.getDeclaredField("nodes").apply { isAccessible = true }
            .get(this) as ArrayList<ImageVector.Builder.GroupParams>
        // A live view over the builder's own list: add, set and removeAt change it, but get wraps
        // anew, giving a new object each time.
        return object : AbstractMutableList<GroupParams>() {
            override val size: Int get() = nodes.size
            override fun get(index: Int) = GroupParams(nodes[index])
            override fun set(index: Int, element: GroupParams) = GroupParams(nodes.set(index, element.params))
            override fun add(index: Int, element: GroupParams) = nodes.add(index, element.params)
            override fun removeAt(index: Int) = GroupParams(nodes.removeAt(index))
        }
    }

internal fun ImageVector.Builder.ensureNotConsumed() {
    ImageVector.Builder::class.java.getDeclaredMethod("ensureNotConsumed").apply { isAccessible = true }.invoke(this)
}

internal fun AndroidVectorParser.updateConfig(resConfig: Int) {
    AndroidVectorParser::class.java.getDeclaredMethod("updateConfig", Int::class.javaPrimitiveType).apply { isAccessible = true }
        .invoke(this, resConfig)
}
