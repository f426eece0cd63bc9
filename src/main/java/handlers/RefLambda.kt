package handlers

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.style.TextOverflow
import kotlin.jvm.internal.Ref

/**
 * Kind 2, the main screen's top bar title: the String in [ref] when composed, on one line, cut
 * with an ellipsis.
 */
class RefLambda(val kind: Int, private val ref: Ref.ObjectRef<Any?>) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // ref must hold a String when composed, or the cast throws.
        val title: @Composable () -> Unit = { Text(ref.element as String, maxLines = 1, overflow = TextOverflow.Ellipsis) }
        // Forced (1): the title is composed whenever this lambda is, so it reads the current String.
        (title as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
