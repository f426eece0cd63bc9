// Stand-ins for MergedHelpers.ListContent (Compose's LazyList with rememberLazyListItemProviderLambda and
// rememberLazyListMeasurePolicy inlined): create LazyList's synthetic lambdas (interval content, item
// provider, measure policy), whose classes no source can name, by reflection, and set LazyItemScopeImpl's
// private max size states.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package lazylist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.GraphicsContext
import kotlinx.coroutines.CoroutineScope

private fun lambda(name: String, vararg args: Any?): Any {
    val type = Class.forName("androidx.compose.foundation.lazy.$name")
    val constructor = type.declaredConstructors.single().apply { isAccessible = true }
    return constructor.newInstance(*args)
}

/** { LazyListIntervalContent(latestContent.value) } */
internal fun LatestContent(latestContent: State<*>): () -> Any? =
    lambda("LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$intervalContentState\$1", latestContent) as () -> Any?

/** { LazyListItemProviderImpl(state, intervalContentState.value, itemScope, NearestRangeKeyIndexMap(...)) } */
internal fun ItemProviderFactory(intervalContentState: State<*>, state: LazyListState, itemScope: LazyItemScopeImpl): () -> Any? =
    lambda("LazyListItemProviderKt\$rememberLazyListItemProviderLambda\$1\$itemProviderState\$1", intervalContentState, state, itemScope) as () -> Any?

/** The vertical list's measure policy. */
internal fun ListMeasurePolicy(state: LazyListState, contentPadding: PaddingValues, reverseLayout: Boolean, itemProvider: () -> Any?,
    verticalArrangement: Arrangement.Vertical?, horizontalArrangement: Arrangement.Horizontal?, stickyHeadersEnabled: Boolean,
    beyondBoundsItemCount: Int, coroutineScope: CoroutineScope, graphicsContext: GraphicsContext,
    horizontalAlignment: Alignment.Horizontal?, verticalAlignment: Alignment.Vertical?): Any =
    lambda("LazyListKt\$rememberLazyListMeasurePolicy\$1\$1", state, true, contentPadding, reverseLayout, itemProvider, verticalArrangement,
        horizontalArrangement, stickyHeadersEnabled, beyondBoundsItemCount, coroutineScope, graphicsContext, horizontalAlignment, verticalAlignment)

private fun maxState(name: String) = LazyItemScopeImpl::class.java.getDeclaredField(name).apply { isAccessible = true }

internal var LazyItemScopeImpl.maxWidthState: MutableIntState
    get() = maxState("maxWidthState").get(this) as MutableIntState
    set(value) = maxState("maxWidthState").set(this, value)

internal var LazyItemScopeImpl.maxHeightState: MutableIntState
    get() = maxState("maxHeightState").get(this) as MutableIntState
    set(value) = maxState("maxHeightState").set(this, value)
