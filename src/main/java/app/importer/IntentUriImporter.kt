/*
 * Reads the text behind an intent's data URI through the content resolver and hands it to the
 * callback on the main thread. Invoking the object with a coroutine scope starts the import. The
 * callback receives null when the intent carries no URI or the resolver returns no stream.
 */
package app.importer

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import okio.buffer
import okio.source

class IntentUriImporter(
    private val intent: Intent,
    private val callback: (String?) -> Unit,
    private val repository: ImportRepository,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = scope.importUri()

    internal suspend fun CoroutineScope.importUri() {
        val uri = intent.data
        if (uri == null) {
            callback(null)
            return
        }
        val inputStream = repository.context.contentResolver.openInputStream(uri)
        if (inputStream == null) {
            callback(null)
            return
        }
        val source = inputStream.source().buffer()
        // use closes the buffered source, and with it the input stream, even when reading throws.
        source.use { buf ->
            val content = buf.readUtf8()
            // The text is handed over on the main thread
            withContext(Dispatchers.Main) { callback(content) }
        }
    }
}
