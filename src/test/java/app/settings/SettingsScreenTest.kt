package app.settings

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.Preferences
import app.export.ComposableLambdaHolder
import app.keys.LayoutKey
import app.keys.MigrationKey
import app.keys.ShowDateKey
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SettingsScreenTest {
    @get:Rule
    val rule = createComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    /**
     * Store writes are asynchronous, so this waits up to 5 s for the key to be set. On timeout,
     * waitUntil throws instead of returning null.
     */
    private fun <T> stored(key: Preferences.Key<T>): T? {
        val store = GlobalContext.get().get<ComposableLambdaHolder>()
        rule.waitUntil(5000) { runBlocking { store.dataStore.data.first()[key] } != null }
        return runBlocking { store.dataStore.data.first()[key] }
    }

    @Test
    fun choicesAndSwitchesAreWrittenToTheStore() {
        // The dialog is shown on its own; its lambda does nothing here.
        rule.setContent { SettingsDialog {} }
        rule.onNodeWithText("Theme").performClick()
        rule.onNodeWithText("Dark").performClick()
        rule.onNodeWithText("Text size").performClick()
        rule.onNodeWithText("Large").performClick()
        rule.onNodeWithText("Show dates in the list").performClick()
        // Choices are stored as lowercase strings, and the switch as true. The theme is kept under
        // MigrationKey.
        assertEquals("dark", stored(MigrationKey.key))
        assertEquals("large", stored(LayoutKey.key))
        assertEquals(true, stored(ShowDateKey.key))
        rule.onNodeWithText("Dark").assertExists()
    }
}
