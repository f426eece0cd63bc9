package pdf.pages

import app.data.flow.FrameRequestPool
import app.data.flow.RequestPool
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.Channel.Factory.CONFLATED
import kotlinx.coroutines.flow.FlowCollector

class PageRequestCollector(requestPool: FrameRequestPool) {
    private val requestPool: RequestPool = requestPool

    /**
     * Emits [requestPool] to [pageTarget] each time a frame is requested.
     *
     * Requests go through a [CONFLATED] channel, so only the most recent pending
     * request is kept: requests sent while [pageTarget] is still handling one
     * collapse into a single emission.
     */
    suspend operator fun invoke(pageTarget: FlowCollector<RequestPool>) {
        val askedPool = Channel<Unit>(CONFLATED)
        // Queues one request up front so the collector gets a first emission before any frame is
        // asked for.
        askedPool.trySend(Unit) // Initial frame when starting
        val request = PageRequest(askedPool)

        // Registration and the first request are made under the pool lock, so the pool is added to
        // pools only once, when its request list goes from empty to one entry.
        synchronized(requestPool.lock) {
            if (requestPool.requests.isEmpty()) {
                requestPool.pools.add(requestPool)
            }

            requestPool.requests.add(request)
        }

        try {
            for (pool in askedPool) {
                // Conflation means pages may be skipped while the collector is busy
                pageTarget.emit(requestPool)
            }
        } finally {
            // Runs on cancellation or failure of emit too, so a collector that stops never leaves
            // its request behind in the pool.
            requestPool.removeRequest(request)
        }
    }
}
