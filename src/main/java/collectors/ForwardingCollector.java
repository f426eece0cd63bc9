package collectors;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import prefs.PrefRequest;

/**
 * Hands each value on to the downstream collector; the kind passed to the constructor picks how
 * the value is changed on the way.
 */
public final class ForwardingCollector implements FlowCollector {
    public final FlowCollector downstream;
    public final Object request;
    public final Object repository;
    public final int kind;

    public ForwardingCollector(FlowCollector downstream, Object request, Object repository, int kind) {
        this.downstream = downstream;
        this.request = request;
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public final Object emit(Object value, Continuation completion) {
        // Every kind takes the default branch, so request must be a PrefRequest, or the cast
        // throws.
        switch (this.kind) {
            default:
                // An unset setting reads as the request's default.
                PrefRequest request = (PrefRequest) this.request;
                // A value that is not null, false and empty strings included, passes on unchanged.
                return this.downstream.emit(value != null ? value : request.defaultValue, completion);
        }
    }
}
