// Hand-ons to Compose foundation 1.7.6 for app.core2.SyncWorker (ClickableNode.clickPointerInput with
// detectTapAndPress inlined). ClickableBase is ClickableNode (internal; its constructor takes a Role, a value
// class, so Java only sees a synthetic one). PressHandler, TapHandler and DetectTapAndPress are the press, tap and
// gesture lambdas (ClickableNode$clickPointerInput$2/$3, TapGestureDetectorKt$detectTapAndPress$2) and
// NoPressGesture its default press action: all package-private or synthetic, so these build the library's own by
// reflection and hand each call on to it.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "UNCHECKED_CAST")

package app.core2

import androidx.compose.foundation.ClickableNode
import androidx.compose.foundation.IndicationNodeFactory
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.semantics.Role
import kotlin.coroutines.Continuation

abstract class ClickableBase(
    source: MutableInteractionSource?, indication: IndicationNodeFactory?, enabled: Boolean, label: String?, role: Any?,
    onClick: () -> Unit,
) : ClickableNode(source, indication, enabled, label, role as Role?, onClick)

private fun lambda(name: String, vararg args: Any?): Any {
    val constructor = Class.forName(name).declaredConstructors.single()
    constructor.isAccessible = true
    return constructor.newInstance(*args)
}

/**
 * kind is never read: every handler wraps clickPointerInput$2 for the node.
 */
class PressHandler(node: ClickableNode, completion: Continuation<*>?, kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    private val onPress = lambda("androidx.compose.foundation.ClickableNode\$clickPointerInput\$2", node, completion)
        as Function3<Any?, Any?, Any?, Any?>

    override fun invoke(scope: Any?, offset: Any?, completion: Any?): Any? = onPress(scope, offset, completion)
}

/**
 * kind is never read: every handler wraps clickPointerInput$3 for the node.
 */
class TapHandler(kind: Int, node: ClickableNode) : Function1<Any?, Any?> {
    private val onTap = lambda("androidx.compose.foundation.ClickableNode\$clickPointerInput\$3", node)
        as Function1<Any?, Any?>

    override fun invoke(offset: Any?): Any? = onTap(offset)
}

class DetectTapAndPress(
    scope: PointerInputScope, onPress: Function3<*, *, *, *>, onTap: Function1<*, *>?, pressScope: PressGestureScopeImpl,
    completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    private val block = lambda("androidx.compose.foundation.gestures.TapGestureDetectorKt\$detectTapAndPress\$2",
        scope, onPress, onTap, pressScope, completion) as Function2<Any?, Any?, Any?>

    override fun invoke(coroutineScope: Any?, completion: Any?): Any? = block(coroutineScope, completion)

    companion object {
        @JvmField
        val NoPressGesture: Function3<*, *, *, *> = Class.forName("androidx.compose.foundation.gestures.TapGestureDetectorKt").getDeclaredField("NoPressGesture")
            .apply { isAccessible = true }.get(null) as Function3<*, *, *, *>
    }
}
