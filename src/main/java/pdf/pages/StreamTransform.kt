package pdf.pages

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.PrefRequest

/**
 * A step of a settings flow: kind 1 reads the request's value from each emitted Preferences (its
 * default when unset), kind 2 maps each value with the given function.
 */
class StreamTransform(private val upstream: Flow<*>, private val argument: Any, private val kind: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) = upstream.collect {
        if (kind == 1) {
            val request = argument as PrefRequest<*>
            collector.emit((it as Preferences)[request.key] ?: request.payload)
        } else {
            @Suppress("UNCHECKED_CAST")
            collector.emit((argument as (Any?) -> Any?)(it))
        }
    }
}
