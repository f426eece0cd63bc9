/*
 * Wraps a suspending delegate, and run() simply awaits that delegate.
 */
package app.importer

class DelayedTrigger(
    private val delegate: suspend () -> Unit
) {
    internal suspend fun run() {
        delegate()
    }
}
