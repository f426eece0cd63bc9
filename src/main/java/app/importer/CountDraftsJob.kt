/*
 * Stores the integer 1 under DetailHintKey in the repository's preferences, replacing any earlier
 * value.
 */
package app.importer

import app.keys.DetailHintKey

class CountDraftsJob(
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        val preferences = owner.preferences
        val key = DetailHintKey.key
        val value = Integer.valueOf(1)
        preferences.put(key, value)
    }
}
