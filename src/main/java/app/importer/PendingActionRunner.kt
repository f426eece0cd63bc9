package app.importer

class PendingActionRunner(
    private val repository: ImportRepository,
    private val action: () -> Unit
) {
    /**
     * Preferences are persisted before the action runs, so the action sees the saved state.
     */
    internal suspend fun run() {
        repository.preferences.persist()
        action()
    }
}
