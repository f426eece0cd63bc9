package app.ui.compose

import app.startApp
import app.waitFor
import app.waitForText
import app.saveNew
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.test.click
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.importer.ImportRepository
import app.keys.EditorSettingKey
import com.ralvevan.notepad.android.NotepadActivity
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MarkdownViewTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun stopKoin() = GlobalContext.stopKoin()

    @Test
    fun withTheSettingOnANoteShowsItsHeadingLinkTableAndImage() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val png = File(app.cacheDir, "photo.png")
        // A 40×20 image, so its rendered size must be 2:1.
        png.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // A heading, a link, a two-column table, and a reference-style image whose alt text and
        // title are both "Photo".
        val note = "# Groceries\n\n[Shop](https://shop.test/list)\n\n| Item | Count |\n| --- | --- |\n| Milk | 2 |\n\n" +
            "![Photo][p]\n\n[p]: ${Uri.fromFile(png)} \"Photo\"\n"
        val (scenario, vm) = compose.startApp()
        vm.saveNew(note)
        runBlocking { vm.preferences.put(EditorSettingKey.key, true) }
        // The list shows the raw first line as the title.
        compose.waitForText("# Groceries")
        compose.onNodeWithText("# Groceries").performClick()
        compose.waitForText("OK")
        compose.onNodeWithText("OK").performClick()

        // The rendered heading drops its "#".
        compose.waitForText("Groceries")
        compose.onNodeWithText("Item").assertExists()
        compose.onNodeWithText("Count").assertExists()
        compose.onNodeWithText("Milk").assertExists()
        compose.onNodeWithText("2").assertExists()
        // The image takes the 2:1 size of the decoded file once Coil has loaded it.
        waitFor {
            // Until the file is decoded, the node's size does not yet have the image's 2:1 ratio.
            compose.onAllNodes(hasContentDescription("Photo")).fetchSemanticsNodes().singleOrNull()?.size?.let { it.width == 2 * it.height } == true
        }
        // The tap is placed near the node's left edge, not its centre.
        compose.onNodeWithText("Shop").performTouchInput { click(centerLeft) }
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://shop.test/list", opened.dataString)

        // With the setting off, the note is its plain text again.
        runBlocking { vm.preferences.put(EditorSettingKey.key, false) }
        // substring, because the plain text holds the link's line among others.
        compose.waitForText("[Shop](https://shop.test/list)", substring = true)
        compose.onNodeWithContentDescription("Photo").assertDoesNotExist()
        scenario.close()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
