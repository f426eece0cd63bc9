package theme

import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import com.ralvevan.notepad.android.R
import kotlin.jvm.internal.Ref
import model.DefaultMode
import model.EditMode

/**
 * A slot of the main screen. Kind 0, the theme's content: [first] is the layout direction,
 * [second] the text selection colors, [third] the content. Kind 1, the top bar: navigation icon,
 * actions and title, each read from a Ref. Kind 2, the new-note button: the screen, selection and
 * search states; it shows on the list outside selection and search.
 */
class SlotContent(private val first: Any?, private val second: Any?, private val third: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val slot: @Composable () -> Unit = {
            when (kind) {
            0 ->
                CompositionLocalProvider(
                    LocalLayoutDirection provides first as LayoutDirection,
                    LocalTextSelectionColors provides second as TextSelectionColors,
                    content = third as @Composable () -> Unit
                )
            1 ->
                TopAppBar(
                    title = { Text((third as Ref.ObjectRef<Any?>).element as String, maxLines = 1, overflow = TextOverflow.Ellipsis) },
                    navigationIcon = (first as Ref.ObjectRef<Any?>).element as (@Composable () -> Unit)?,
                    // A ComposableLambda is every FunctionN at once, so it is invoked as one rather than cast to a function type.
                    actions = { ((second as Ref.ObjectRef<Any?>).element as ComposableLambda).invoke(this, currentComposer, 0) }
                )
            else -> {
                val screenState = first as MutableState<Any?>
                if (screenState.value == DefaultMode.INSTANCE && !((second as MutableState<Any?>).value as Boolean) && !((third as MutableState<Any?>).value as Boolean)) {
                    FloatingActionButton(onClick = { screenState.value = EditMode(null) }) {
                        Icon(Icons.Filled.Add, stringResource(R.string.new_note))
                    }
                }
            }
            }
        }
        (slot as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
