// Hand-on to Compose Material's Text for Java callers: its name is mangled (Color, TextUnit, FontStyle,
// TextAlign and TextOverflow are value classes), so this takes the colour packed and the others boxed,
// with Text's defaults, and passes them on.
package material

import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

object Texts {
    @JvmStatic
    @Composable
    fun Text(
        text: String, modifier: Modifier? = null, color: Long = Color.Unspecified.value.toLong(), fontSize: Any? = TextUnit.Unspecified,
        fontStyle: Any? = null, fontWeight: FontWeight? = null, fontFamily: FontFamily? = null, letterSpacing: Any? = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null, textAlign: Any? = null, lineHeight: Any? = TextUnit.Unspecified, overflow: Any? = TextOverflow.Clip,
        softWrap: Boolean = true, maxLines: Int = Int.MAX_VALUE, minLines: Int = 1, onTextLayout: ((TextLayoutResult) -> Unit)? = null, style: TextStyle? = null,
    ) = androidx.compose.material.Text(
        text, modifier ?: Modifier, Color(color.toULong()), fontSize as TextUnit, fontStyle as FontStyle?, fontWeight, fontFamily,
        letterSpacing as TextUnit, textDecoration, textAlign as TextAlign?, lineHeight as TextUnit, overflow as TextOverflow, softWrap, maxLines,
        minLines, onTextLayout ?: {}, style ?: LocalTextStyle.current,
    )
}
