// Hand-on to Compose for Java callers: rememberSaveable has two overloads that differ only in their return type,
// which Java cannot choose between, so this passes the call on to the one that returns the value itself.
package compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable as composeRememberSaveable

object Saveables {
    @JvmStatic
    @Composable
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<Any, out Any>? = null, key: String? = null, init: () -> Any): Any =
        composeRememberSaveable(*inputs, saver = saver ?: autoSaver(), key = key, init = init)
}
