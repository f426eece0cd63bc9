package pdf.pages

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.PrefRequest

/**
 * A flow that changes each value of [upstream] with [argument]; the kind passed to the
 * constructor picks how: 1 reads the request's setting from the preferences, 2 applies the
 * mapper.
 */
class StreamTransform(
    private val upstream: Flow<*>,
    private val argument: Any?,
    private val kind: Int
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            // An unset key gives null; ForwardingCollector then puts in the default.
            1 -> upstream.collect { collector.emit((it as Preferences)[(argument as PrefRequest<*>).key]) }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val mapper = argument as (Any?) -> Any?
                upstream.collect { collector.emit(mapper(it)) }
            }
        }
    }
}
