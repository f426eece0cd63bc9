// Hand-on to Compose for Java callers: Java cannot box a TextUnit (a value class), so this returns `value.sp` boxed.
package compose

import androidx.compose.ui.unit.sp

object Units {
    @JvmStatic
    fun sp(value: Int): Any = value.sp
}
