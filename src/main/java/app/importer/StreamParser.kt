package app.importer

import okio.buffer
import okio.source
import java.io.InputStream
import java.util.Date

class StreamParser(
    private val stream: InputStream,
    private val repository: ImportRepository,
    private val name: String
) {
    /**
     * Reads the whole stream as UTF-8 and inserts it only when non-empty; empty input inserts
     * nothing.
     */
    internal suspend fun parse() {
        val bufferedSource = stream
            .source().buffer()
        bufferedSource.use { buf ->
            val content = buf.readUtf8()
            if (content.isNotEmpty()) {
                // Falls back to the current time when no date can be derived from the name
                val date = repository.parseDate(name) ?: Date()
                // Inserts with id 0L and a null final argument.
                repository.store.saveNote(
                    0L,
                    content,
                    date,
                    null
                )
            }
        }
    }
}
