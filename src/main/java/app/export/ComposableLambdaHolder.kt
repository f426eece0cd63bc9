package app.export

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit

/**
 * The settings store. Reading it once runs the SharedPreferences migrations and writes their
 * values into the store; migrate then splits an old combined theme value (SplitPrefMigration).
 */
interface ComposableLambdaHolder {
    val dataStore: DataStore<Preferences>

    suspend fun migrate() {
        @Suppress("UNCHECKED_CAST")
        dataStore.edit(SplitPrefMigration(2, null) as suspend (MutablePreferences) -> Unit)
    }

    suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        // Each put is its own edit, an atomic read-modify-write of the whole store.
        dataStore.edit { it[key] = value }
    }
}
