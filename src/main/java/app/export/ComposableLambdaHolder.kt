package app.export

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.first

/**
 * The settings store. Reading it once runs the SharedPreferences migrations and writes their
 * values into the store.
 */
interface ComposableLambdaHolder {
    val dataStore: DataStore<Preferences>

    suspend fun persist() {
        dataStore.data.first()
    }

    suspend fun <T> put(key: Preferences.Key<T>, value: T) {
        dataStore.edit { it[key] = value }
    }
}
