package prefs

import androidx.datastore.preferences.core.Preferences

/**
 * A setting: the key it is stored under in the settings store and the value read while it is
 * unset.
 */
open class PrefRequest<T>(
    @JvmField val key: Preferences.Key<T>,
    @JvmField val defaultValue: T
)
