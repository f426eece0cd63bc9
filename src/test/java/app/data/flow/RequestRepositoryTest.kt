package app.data.flow

import android.content.Context
import android.os.Looper
import androidx.compose.ui.text.font.FontFamily
import androidx.test.core.app.ApplicationProvider
import app.importer.ImportRepository
import app.keys.CombinedKey
import app.keys.MigrationKey
import app.keys.ResultKey
import app.keys.SortSettingKey
import app.notes.LambdaDispatcher
import com.ralvevan.notepad.android.NotepadActivity
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryTest {
    private var controller: ActivityController<NotepadActivity>? = null

    @After
    fun stopKoin() {
        // The screen's work ends with its activity, and the main looper runs what it left, so no
        // dispatch of Compose's is still queued when Robolectric resets the looper.
        controller?.close()
        shadowOf(Looper.getMainLooper()).idle()
        GlobalContext.stopKoin()
    }

    private fun start(): ImportRepository {
        controller = Robolectric.buildActivity(NotepadActivity::class.java).setup()
        val vm = controller!!.get().viewModel.value as ImportRepository
        // The activity persists (migrates) the settings before it sets its content.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return vm
    }

    /** The flow's value once [done] holds; the screen shares the flow, whose updates come through the main looper. */
    private fun <T> settled(flow: StateFlow<T>, done: (T) -> Boolean): T {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(flow.value)) return flow.value
            Thread.sleep(10)
        }
        return flow.value
    }

    @Test
    fun aSettingWrittenToTheStoreChangesItsState() {
        val vm = start()
        val light = vm.requests.executeWith(MigrationKey, LambdaDispatcher(10))
        assertEquals(true, light.value)
        runBlocking { vm.preferences.put(MigrationKey.key, "dark") }
        assertEquals(false, settled(light) { it == false })
    }

    @Test
    fun oldPreferencesAreMigratedAndTheCombinedThemeSplit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("theme", "dark-serif").putString("sort_by", "name").commit()
        val vm = start()
        runBlocking {
            assertEquals("name", settled(vm.requests.loadSortSetting() as StateFlow<Any?>) { it != SortSettingKey.payload })
            assertEquals(false, vm.requests.executeWith(MigrationKey, LambdaDispatcher(10)).first())
            assertEquals(FontFamily.Serif, vm.requests.executeWith(ResultKey, LambdaDispatcher(4)).first())
            assertNull(vm.preferences.dataStore.data.first()[CombinedKey.key])
        }
        assertFalse(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).contains("theme"))
    }
}
