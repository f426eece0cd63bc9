// Hand-ons to Compose for Java callers: Java cannot call a composable or constructor whose parameters are
// value classes (Color, TextUnit), so these take the plain packed values and pass them on.
package compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.TextUnit

object Material {
    @JvmStatic
    fun textStyle(color: Long, fontSize: Any?, fontFamily: FontFamily?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize as TextUnit, fontFamily = fontFamily)

    @JvmStatic
    @Composable
    fun Scaffold(topBar: @Composable () -> Unit, backgroundColor: Long, content: @Composable (PaddingValues) -> Unit) =
        Scaffold(topBar = topBar, containerColor = Color(backgroundColor.toULong()), content = content)
}
