// Stand-ins for MergedHelpers' lowered composables (endReplaceGroup/endNode and updateScope inlined):
// ComposerImpl's private end(isNode) and RecomposeScopeImpl's private block, reached by reflection.
package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

fun Composer.end(isNode: Boolean) {
    javaClass.getDeclaredMethod("end", Boolean::class.javaPrimitiveType).apply { isAccessible = true }.invoke(this, isNode)
}

var ScopeUpdateScope.block: ((Composer, Int) -> Unit)?
    @Suppress("UNCHECKED_CAST")
    get() = javaClass.getDeclaredField("block").apply { isAccessible = true }.get(this) as ((Composer, Int) -> Unit)?
    set(value) = javaClass.getDeclaredField("block").apply { isAccessible = true }.set(this, value)
