package pdf.pages

import app.cash.sqldelight.Query
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.FlowCollector

class PageRequestCollector(requestPool: Query<*>) {
    private val requestPool: Query<*> = requestPool

    /**
     * Emits [requestPool] to [pageTarget] each time a frame is requested.
     *
     * Requests go through a [CONFLATED] channel, so only the most recent pending
     * request is kept: requests sent while [pageTarget] is still handling one
     * collapse into a single emission.
     */
    suspend operator fun invoke(pageTarget: FlowCollector<Query<*>>) {
        val askedPool = Channel<Unit>(CONFLATED)
        // Queues one request up front so the collector gets a first emission before any frame is
        // asked for.
        askedPool.trySend(Unit) // Initial frame when starting
        val request = Query.Listener { askedPool.trySend(Unit) }

        // The query registers the request with its driver, which calls it on each change of the
        // query's tables.
        requestPool.addListener(request)

        try {
            for (pool in askedPool) {
                // Conflation means pages may be skipped while the collector is busy
                pageTarget.emit(requestPool)
            }
        } finally {
            // Runs on cancellation or failure of emit too, so a collector that stops never leaves
            // its request behind in the pool.
            requestPool.removeListener(request)
        }
    }
}
