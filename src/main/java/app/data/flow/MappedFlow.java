package app.data.flow;

import collectors.ForwardingCollector;
import continuations.Resumable;
import lang.UnitValue;
import pdf.pages.StreamTransform;
import prefs.PrefRequest;
import streams.Stream;
import streams.StreamCollector;
import suspension.SuspendState;

public final class MappedFlow implements Stream {
    public final Stream upstream;
    public final PrefRequest request;
    public final RequestRepository repository;

    public MappedFlow(StreamTransform upstream, PrefRequest request, RequestRepository repository) {
        this.upstream = upstream;
        this.request = request;
        this.repository = repository;
    }

    @Override
    public final Object collect(StreamCollector collector, Resumable completion) {
        // The wrapper carries the request and repository so each upstream item can be handled in
        // their context before it reaches the collector.
        ForwardingCollector wrapper = new ForwardingCollector(collector, this.request, this.repository, 2);
        Object result = this.upstream.collect(wrapper, completion);
        // Any non-suspended result is reported as Unit; only the suspension marker passes through.
        if (result != SuspendState.COROUTINE_SUSPENDED) {
            return UnitValue.INSTANCE;
        }
        return result;
    }
}
