// Hand-on to Compose for Java callers: Java can neither box Constraints (a value class) nor read its packed value,
// nor call MeasurePolicy.measure (a mangled name), so these take and give the constraints packed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

object Constraint {
    @JvmStatic
    fun value(constraints: Any): Long = (constraints as Constraints).value

    @JvmStatic
    fun box(value: Long): Any = Constraints(value)

    @JvmStatic
    fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
        with(policy) { scope.measure(measurables, Constraints(constraints)) }
}
