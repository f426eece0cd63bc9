// Hand-on to material's Scaffold for widgets.ScaffoldLayout (Java cannot call Scaffold's mangled
// name): the slots the main screen fills, the background color packed in a Long.
package widgets

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

object ScaffoldHandOn {
    @JvmStatic
    @Composable
    fun scaffold(topBar: @Composable () -> Unit, floatingActionButton: @Composable () -> Unit, backgroundColor: Long, content: @Composable (PaddingValues) -> Unit) {
        // The Long is Color's packed value, not ARGB.
        Scaffold(topBar = topBar, floatingActionButton = floatingActionButton, backgroundColor = Color(backgroundColor.toULong()), content = content)
    }
}
