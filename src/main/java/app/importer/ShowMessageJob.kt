package app.importer

class ShowMessageJob(
    private val owner: ImportRepository
) {
    private val messageResId: Int = R.string.saved_new

    /**
     * Always shows the fixed saved message.
     */
    suspend fun invokeSuspend() {
        val toast = owner.messages
        toast.show(messageResId)
    }
}
