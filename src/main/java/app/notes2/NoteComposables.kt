package app.notes2

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.compose.MultiContent
import com.halilibo.richtext.ui.RichTextScope
import com.halilibo.richtext.ui.material3.RichText
import textfield.FieldComposables

/** The main screen's note viewer and note editor. */
object NoteComposables {
    /**
     * The note's [text], selectable unless [isPrinting], laid out by its direction (right to left
     * when it has none and [rightToLeft]); a double tap runs [onDoubleTap]. While
     * [showDoubleTapMessage], opening a note runs [onMessageShown], which tells that a
     * double tap edits it. With [markdown], the text is rendered as Markdown.
     */
    @JvmStatic
    @Composable
    fun noteViewer(
        text: String, textStyle: TextStyle, markdown: Boolean, rightToLeft: Boolean, isPrinting: Boolean,
        showDoubleTapMessage: Boolean, onMessageShown: () -> Unit, onDoubleTap: () -> Unit
    ) {
        // The effect is keyed on the flag, so it runs again only when the flag changes.
        // Recompositions do not repeat the message.
        LaunchedEffect(showDoubleTapMessage) {
            if (showDoubleTapMessage) onMessageShown()
        }
        // The body is a lambda so that bidiText can compose it inside the layout direction it
        // picks from the text.
        val body: @Composable () -> Unit = {
            // A printed note is laid out at its full height, which the print layout splits in pages.
            val modifier = (if (isPrinting) Modifier else Modifier.fillMaxSize().verticalScroll(rememberScrollState()))
                .pointerInput(onDoubleTap) { detectTapGestures(onDoubleTap = { onDoubleTap() }) }.padding(16.dp)
            @Suppress("UNCHECKED_CAST")
            if (markdown) ProvideTextStyle(textStyle) { RichText(modifier, children = MultiContent(1, text) as @Composable RichTextScope.() -> Unit) }
            // Printed, each line is a layout node of its own, so pages break between lines.
            else if (isPrinting) Column(modifier) { text.split('\n').forEach { Text(it, style = textStyle) } }
            else SelectionContainer { Text(text, modifier, style = textStyle) }
        }
        // bidiText takes the body as a function of composer and flags. It is called with the
        // current composer and flags 0.
        @Suppress("UNCHECKED_CAST")
        FieldComposables.bidiText(text, rightToLeft, body as Function2<Composer, Int, Unit>, currentComposer, 0)
    }

    /**
     * A text field over the whole screen holding [text]; each change goes to [onTextChange]. It
     * takes the focus at once when [focus] (a new note, or notes open in the editor), and is laid
     * out by the text's direction like the viewer.
     */
    @JvmStatic
    @Composable
    fun noteEditor(
        text: String, textStyle: TextStyle, isLight: Boolean, isPrinting: Boolean, focus: Boolean, rightToLeft: Boolean,
        onTextChange: (String) -> Unit
    ) {
        // The requester is remembered so the same one stays attached to the field across
        // recompositions.
        val focusRequester = remember { FocusRequester() }
        // While printing, the field is read-only, so the printed text cannot be changed by input.
        val field: @Composable () -> Unit = {
            BasicTextField(
                value = text, onValueChange = onTextChange, readOnly = isPrinting, textStyle = textStyle,
                cursorBrush = SolidColor(if (isLight) Color.Black else Color.White),
                modifier = Modifier.fillMaxSize().padding(16.dp).focusRequester(focusRequester)
            )
        }
        @Suppress("UNCHECKED_CAST")
        FieldComposables.bidiText(text, rightToLeft, field as Function2<Composer, Int, Unit>, currentComposer, 0)
        // Effects run after the composition is applied, so the field's requester is attached by
        // then. Turning focus false does not clear the focus.
        LaunchedEffect(focus) {
            if (focus) focusRequester.requestFocus()
        }
    }
}
