package app.ui.screen

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ralvevan.notepad.android.R

/** Composable content that the screen's Java code shares. */
object ScreenSingletons {
    /** The new-note button's icon. */
    @JvmField
    val fabIcon: @Composable () -> Unit = { Icon(Icons.Filled.Add, stringResource(R.string.new_note)) }
}
