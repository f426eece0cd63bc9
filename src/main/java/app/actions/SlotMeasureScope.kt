package app.actions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * The scope a lazy layout is measured in: an item is subcomposed from the slot table's cached content under its key
 * and measured, once per index in a pass.
 */
@OptIn(ExperimentalFoundationApi::class)
class SlotMeasureScope(private val slotTable: SlotTable, private val scope: SubcomposeMeasureScope) : MeasureScope by scope {
    /**
     * The item provider is read once, when the scope is built, and serves every measure call in
     * the pass.
     */
    private val itemProvider = slotTable.itemProvider.invoke() as LazyLayoutItemProvider
    private val placeables = HashMap<Int, List<Placeable>>()

    /**
     * The result is cached by index, so measuring the same index again returns the first
     * placeables, even with other constraints.
     */
    fun measure(index: Int, constraints: Constraints): List<Placeable> = placeables.getOrPut(index) {
        val key = itemProvider.getKey(index)
        @Suppress("UNCHECKED_CAST")
        val content = slotTable.getContent(key, index, itemProvider.getContentType(index)) as @Composable () -> Unit
        // The content is subcomposed under the item's key, so the slot stays tied to the item when
        // indices shift.
        scope.subcompose(key, content).map { it.measure(constraints) }
    }
}
