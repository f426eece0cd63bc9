package app.settings

import app.startApp
import app.waitFor
import app.waitForText
import app.saveNew
import android.app.Application
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.importer.ImportRepository
import com.ralvevan.notepad.android.NotepadActivity
import app.export.ComposableLambdaHolder
import app.export.PreferencesRepository
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTakeEffectTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun style(text: String): TextStyle {
        val results = mutableListOf<TextLayoutResult>()
        // The unmerged tree reaches the Text node itself, whose layout holds the style actually
        // applied.
        compose.onNodeWithText(text, useUnmergedTree = true).fetchSemanticsNode().config[SemanticsActions.GetTextLayoutResult].action!!(results)
        return results.single().layoutInput.style
    }

    private fun top(text: String) = compose.onNodeWithText(text).fetchSemanticsNode().boundsInRoot.top

    private fun choose(setting: String, value: String) {
        compose.onNodeWithText(setting).performClick()
        // Only the selectable option is clicked, not another node with the same text.
        compose.onNode(hasText(value) and isSelectable()).performClick()
    }

    @Test
    fun sortThemeAndTextSizeChangeTheListAndSurviveARestart() {
        val (scenario, vm) = compose.startApp()
        listOf("alpha", "beta").forEach { vm.saveNew(it) }
        compose.waitForText("alpha")
        // Newest first, in the light theme at the normal size.
        assertTrue(top("beta") < top("alpha"))
        val light = style("alpha")

        compose.onNodeWithContentDescription("More options").performClick()
        compose.onNodeWithText("Settings").performClick()
        choose("Sort by", "Title")
        choose("Theme", "Dark")
        choose("Text size", "Large")
        // Settings apply asynchronously. The wait covers the title order and the larger size
        // together.
        waitFor { top("alpha") < top("beta") && style("alpha").fontSize.value > light.fontSize.value }
        val dark = style("alpha")
        assertNotEquals(light.color, dark.color)
        scenario.close()

        // A new process: the settings store is read again from its file.
        (GlobalContext.get().get<ComposableLambdaHolder>() as PreferencesRepository).dataStoreJob.let { runBlocking { it.cancelAndJoin() } }
        GlobalContext.stopKoin()
        // With Koin stopped, the Application's onCreate is run again, as at a new process start.
        ApplicationProvider.getApplicationContext<Application>().onCreate()
        ActivityScenario.launch(NotepadActivity::class.java).use {
            compose.waitForText("alpha")
            assertTrue(top("alpha") < top("beta"))
            // The whole style must match, size and color included, not just the color.
            assertEquals(dark, style("alpha"))
        }
        // Runs work still queued on the main looper before teardown.
        shadowOf(Looper.getMainLooper()).idle()
    }
}
