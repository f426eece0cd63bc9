// Hand-on to Compose for Java: HapticFeedback's one method takes a value class (HapticFeedbackType), so its JVM
// name is mangled and Java can't implement it; this interface implements it and passes the type's number on.
package app.haptics

import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType

interface HapticFeedbackPerformer : HapticFeedback {
    fun performFeedback(i: Int)

    override fun performHapticFeedback(hapticFeedbackType: HapticFeedbackType) {
        // Every other feedback type does nothing here.
        when (hapticFeedbackType) {
            HapticFeedbackType.LongPress -> performFeedback(0)
            HapticFeedbackType.TextHandleMove -> performFeedback(9)
        }
    }
}
