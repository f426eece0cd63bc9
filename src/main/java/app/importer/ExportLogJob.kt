package app.importer

import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Writes an exported note's text into the stream of the file the user created, and closes it.
 */
class ExportLogJob(
    private val output: OutputStream,
    private val text: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // use closes the stream even when the write throws. The text is written as UTF-8.
        output.use { it.write(text.toByteArray()) }
    }
}
