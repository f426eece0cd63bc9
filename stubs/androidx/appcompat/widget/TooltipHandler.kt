// Stand-in for MergedHelpers.setTooltipText (TooltipCompatHandler.setTooltipText inlined): appcompat's
// package-private TooltipCompatHandler under the name the file uses; its private constructor, anchor and
// pending and active handlers are reached by reflection, hide() is handed on.
package androidx.appcompat.widget

import android.view.View

/**
 * Each read wraps anew, so two reads of one handler never compare equal.
 */
class TooltipHandler private constructor(private val handler: TooltipCompatHandler) {
    constructor(view: View, tooltipText: CharSequence?) : this(
        TooltipCompatHandler::class.java.getDeclaredConstructor(View::class.java, CharSequence::class.java)
            .apply { isAccessible = true }.newInstance(view, tooltipText)
    )

    val anchor: View
        get() = field("mAnchor").get(handler) as View

    fun hide() = handler.hide()

    companion object {
        private fun field(name: String) = TooltipCompatHandler::class.java.getDeclaredField(name).apply { isAccessible = true }

        private fun wrap(handler: Any?) = (handler as TooltipCompatHandler?)?.let { TooltipHandler(it) }

        val pendingHandler: TooltipHandler?
            get() = wrap(field("sPendingHandler").get(null))

        val activeHandler: TooltipHandler?
            get() = wrap(field("sActiveHandler").get(null))

        fun setPendingHandler(handler: TooltipHandler?) {
            TooltipCompatHandler::class.java.getDeclaredMethod("setPendingHandler", TooltipCompatHandler::class.java)
                .apply { isAccessible = true }.invoke(null, handler?.handler)
        }
    }
}
