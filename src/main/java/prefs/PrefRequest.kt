package prefs

import androidx.datastore.preferences.core.Preferences

/** A setting: its key in the settings store and the value it has until set. */
open class PrefRequest<T>(@JvmField val key: Preferences.Key<T>, @JvmField val payload: T)
