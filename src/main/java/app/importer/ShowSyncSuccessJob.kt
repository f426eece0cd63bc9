package app.importer

class ShowSyncSuccessJob(
    private val owner: ImportRepository
) {
    suspend fun invokeSuspend() {
        val toast = owner.messages
        // Always shows the fixed load-success message.
        toast.show(R.string.loaded)
    }
}
