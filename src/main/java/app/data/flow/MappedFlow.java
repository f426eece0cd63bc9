/*
 * A flow that wraps each downstream collector in a ForwardingCollector and collects the upstream
 * flow into it. The wrapper is built with the request, the repository and kind 2, so each upstream
 * value passes through it on its way down.
 */
package app.data.flow;

import collectors.ForwardingCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import pdf.pages.StreamTransform;
import prefs.PrefRequest;

public final class MappedFlow implements Flow {
    public final Flow upstream;
    public final PrefRequest request;
    public final RequestRepository repository;

    public MappedFlow(StreamTransform upstream, PrefRequest request, RequestRepository repository) {
        this.upstream = upstream;
        this.request = request;
        this.repository = repository;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation completion) {
        ForwardingCollector wrapper = new ForwardingCollector(collector, this.request, this.repository, 2);
        Object result = this.upstream.collect(wrapper, completion);
        // If upstream collection finished without suspending, its result is replaced by Unit. The
        // suspend marker is passed back unchanged so the caller suspends too.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return Unit.INSTANCE;
        }
        return result;
    }
}
