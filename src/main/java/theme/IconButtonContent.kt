package theme

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.ralvevan.notepad.android.R

/**
 * The top bar's navigation icon running [onBack]: an arrow for the viewer (kind 8) and the editor
 * (kind 9), a cross to leave selection (kind 10) or search (kind 11).
 */
class IconButtonContent(private val kind: Int, private val onBack: Function0<*>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = { onBack() }) {
                Icon(if (kind < 10) Icons.AutoMirrored.Filled.ArrowBack else Icons.Filled.Close, stringResource(R.string.back))
            }
        }
        @Suppress("UNCHECKED_CAST")
        (button as Function2<Composer, Int, Unit>)(composer, 1)
    }
}
