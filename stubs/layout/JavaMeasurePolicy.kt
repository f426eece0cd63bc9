// Hand-on to Compose's MeasurePolicy for Java: measure, Measurable.measure, Constraints.copy and
// constrainWidth/Height take Constraints, a value class, so their names are mangled and Java can neither
// implement nor call them. This passes the constraints to Java boxed and takes them back so.
package layout

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.ui.unit.constrainWidth

abstract class JavaMeasurePolicy : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        measure(this, measurables, constraints)

    abstract fun measure(scope: MeasureScope, measurables: List<Measurable>, constraints: Any): MeasureResult

    companion object {
        @JvmStatic
        fun measure(measurable: Measurable, constraints: Any): Placeable = measurable.measure(constraints as Constraints)

        /** Constraints.copy; bit n of [defaults] keeps the constraints' own value for the nth size. */
        @JvmStatic
        fun copy(constraints: Any, minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int, defaults: Int): Any {
            val c = constraints as Constraints
            return c.copy(
                if (defaults and 1 != 0) c.minWidth else minWidth, if (defaults and 2 != 0) c.maxWidth else maxWidth,
                if (defaults and 4 != 0) c.minHeight else minHeight, if (defaults and 8 != 0) c.maxHeight else maxHeight,
            )
        }

        @JvmStatic
        fun constrainWidth(constraints: Any, width: Int): Int = (constraints as Constraints).constrainWidth(width)

        @JvmStatic
        fun constrainHeight(constraints: Any, height: Int): Int = (constraints as Constraints).constrainHeight(height)
    }
}
