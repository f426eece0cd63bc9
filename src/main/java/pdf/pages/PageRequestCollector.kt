package pdf.pages

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.FlowCollector

class PageRequestCollector(query: Query<*>) {
    private val query: Query<*> = query

    /**
     * Emits [query] to [collector] each time its results change.
     *
     * Changes go through a [CONFLATED] channel, so only the most recent pending
     * change is kept: changes notified while [collector] is still handling one
     * collapse into a single emission.
     */
    suspend operator fun invoke(collector: FlowCollector<Query<*>>) {
        val changes = Channel<Unit>(CONFLATED)
        // Queues one change up front so the collector gets a first emission before any change is
        // notified.
        changes.trySend(Unit)
        val listener = Query.Listener { changes.trySend(Unit) }

        // The query registers the listener with its driver, which calls it on each change of the
        // query's tables.
        query.addListener(listener)

        try {
            for (change in changes) {
                // Conflation means changes may be skipped while the collector is busy
                collector.emit(query)
            }
        } finally {
            // Runs on cancellation or failure of emit too, so a collector that stops never leaves
            // its listener on the query.
            query.removeListener(listener)
        }
    }
}
