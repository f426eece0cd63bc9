package app.ui.system

import android.app.Activity
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.LayoutDirection

object SystemBarsComposables {
    /**
     * The app's theme around [content]: light or dark colours, the status bar in the colour
     * [barColor] (a colour resource) and the layout right to left when [rightToLeft].
     */
    @JvmStatic
    @Composable
    fun systemBars(isLight: Boolean, barColor: Int, rightToLeft: Boolean, content: @Composable () -> Unit) {
        val color = colorResource(barColor)
        val context = LocalContext.current
        // SideEffect runs after each committed composition, so the bar follows barColor. A context
        // that is not an Activity leaves the bar as it was.
        SideEffect {
            (context as? Activity)?.window?.statusBarColor = color.toArgb()
        }
        MaterialTheme(colorScheme = if (isLight) lightColorScheme() else darkColorScheme()) {
            // The direction comes from rightToLeft alone, not the locale, for everything in
            // content.
            CompositionLocalProvider(
                LocalLayoutDirection provides if (rightToLeft) LayoutDirection.Rtl else LayoutDirection.Ltr,
                content = content
            )
        }
    }
}
