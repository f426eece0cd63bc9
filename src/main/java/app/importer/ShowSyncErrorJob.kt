package app.importer

class ShowSyncErrorJob(
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        val toast = owner.messages
        // Always shows the fixed load-failure message.
        toast.show(R.string.cant_load)
    }
}
