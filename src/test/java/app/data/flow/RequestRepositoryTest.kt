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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RequestRepositoryTest {
    @After
    fun stopKoin() = GlobalContext.stopKoin()

    private fun start(): ImportRepository {
        val vm = Robolectric.buildActivity(NotepadActivity::class.java).setup().get().viewModel.value as ImportRepository
        // The activity persists (migrates) the settings before it sets its content.
        repeat(100) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        return vm
    }

    /** The setting's state once [done] holds, collected on the main thread as the screen does. */
    private fun <T> settled(vm: ImportRepository, state: StateFlow<T>, done: (T) -> Boolean): T {
        val job = vm.launchTask { state.collect {} }
        for (i in 0 until 500) {
            if (done(state.value)) break
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        job.cancel()
        return state.value
    }

    @Test
    fun aSettingWrittenToTheStoreChangesItsState() {
        val vm = start()
        val light = vm.requests.load(MigrationKey, LambdaDispatcher(10))
        assertEquals(true, light.value)
        runBlocking { vm.preferences.put(MigrationKey.key, "dark") }
        assertEquals(false, settled(vm, light) { it == false })
    }

    @Test
    fun oldPreferencesAreMigratedAndTheCombinedThemeSplit() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).edit()
            .putString("theme", "dark-serif").putString("sort_by", "name").commit()
        val vm = start()
        assertEquals("name", settled(vm, vm.requests.loadSortSetting()) { it != SortSettingKey.defaultValue })
        assertEquals(false, settled(vm, vm.requests.load(MigrationKey, LambdaDispatcher(10))) { it == false })
        assertEquals(FontFamily.Serif, settled(vm, vm.requests.load(ResultKey, LambdaDispatcher(4))) { it == FontFamily.Serif })
        assertNull(runBlocking { vm.preferences.dataStore.data.first()[CombinedKey.key] })
        assertFalse(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE).contains("theme"))
    }
}
