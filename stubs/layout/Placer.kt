// Hand-on to Compose for DispatchLambda's placement branches: Java can neither read an IntOffset's packed value nor
// call PlacementScope.place(Placeable, IntOffset) (a value class; mangled names), nor the place and placeWithLayer
// calls that leave the zIndex to its default (`$default` methods, synthetic), so these hand them on.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package layout

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset

object Placer {
    @JvmStatic
    fun placeOffset(scope: Placeable.PlacementScope, placeable: Placeable, offset: Long) = with(scope) { placeable.place(IntOffset(offset)) }

    @JvmStatic
    fun packed(offset: Any?): Long = (offset as IntOffset).packedValue

    @JvmStatic
    fun place(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int) = with(scope) { placeable.place(x, y) }

    /**
     * The [defaults] mask is ignored in both, so zIndex is always 0f whatever it holds.
     */
    @JvmStatic
    fun placeWithLayerBlock(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layerBlock: GraphicsLayerScope.() -> Unit, defaults: Int) =
        with(scope) { placeable.placeWithLayer(x, y, layerBlock = layerBlock) }

    @JvmStatic
    fun placeWithLayer(scope: Placeable.PlacementScope, placeable: Placeable, x: Int, y: Int, layer: GraphicsLayer, defaults: Int) =
        with(scope) { placeable.placeWithLayer(x, y, layer) }
}
