// Hand-on to Compose for Java callers: Java can neither box an Offset (a value class) nor read its packed value,
// so these read `packedValue` and build `Offset(packedValue)` (internal to Compose's geometry module).
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose

import androidx.compose.ui.geometry.Offset

object Offsets {
    @JvmStatic
    fun packedValue(offset: Any?): Long = (offset as Offset).packedValue

    @JvmStatic
    fun box(packedValue: Long): Any = Offset(packedValue)
}
