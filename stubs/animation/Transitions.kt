// Hand-on to Compose's scaleIn/scaleOut for Java callers: their names are mangled (TransformOrigin is a
// value class), so the origin goes boxed.
package animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.graphics.TransformOrigin

object Transitions {
    /** TransformOrigin.Center, boxed. */
    @JvmField
    val center: Any = TransformOrigin.Center

    @JvmStatic
    fun scaleIn(animationSpec: FiniteAnimationSpec<Float>, initialScale: Float, transformOrigin: Any): EnterTransition =
        androidx.compose.animation.scaleIn(animationSpec, initialScale, transformOrigin as TransformOrigin)

    @JvmStatic
    fun scaleOut(animationSpec: FiniteAnimationSpec<Float>, targetScale: Float, transformOrigin: Any): ExitTransition =
        androidx.compose.animation.scaleOut(animationSpec, targetScale, transformOrigin as TransformOrigin)
}
