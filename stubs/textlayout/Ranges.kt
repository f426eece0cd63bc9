// Hand-on to Compose for DispatchLambda's text-field menu branch: a TextFieldValue's selection is a TextRange (a value
// class; mangled names), so these read its collapsed state and length from the value.
package textlayout

import androidx.compose.ui.text.input.TextFieldValue

object Ranges {
    @JvmStatic
    fun isCollapsed(value: TextFieldValue): Boolean = value.selection.collapsed

    @JvmStatic
    fun length(value: TextFieldValue): Int = value.selection.length
}
