package app.data.flow;

import app.export.ComposableLambdaHolder;
import app.export.ContextProvider;
import app.notes.LambdaDispatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import pdf.pages.StreamTransform;

import prefs.PrefRequest;

public final class RequestRepository {
    public final ComposableLambdaHolder client;
    public final CoroutineScope dispatcher;
    public final ContextProvider cache;

    public RequestRepository(ComposableLambdaHolder client, CoroutineScope viewModel, ContextProvider api) {
        this.client = client;
        this.dispatcher = viewModel;
        this.cache = api;
    }

    /**
     * Requests without a dedicated loader are mapped with the shared dispatcher variant 8.
     */
    public final StateFlow executeRequest(PrefRequest request) {
        return executeWith(request, new LambdaDispatcher(8));
    }

    /**
     * Pipeline: the client reads the request's value from the settings store, then mapper
     * converts it, shared as state on this scope.
     */
    public final StateFlow executeWith(PrefRequest request, Function1 mapper) {
        ComposableLambdaHolder apiClient = this.client;
        apiClient.getClass();
        // The client is dereferenced first, so a null client fails before the request null check
        // runs.
        Intrinsics.checkNotNullParameter(request, "request");
        StreamTransform httpFlow = new StreamTransform(apiClient.getDataStore().getData(), request, 1);
        StreamTransform collectedFlow = new StreamTransform(httpFlow, mapper, 2);
        SharingStarted unconfined = SharingStarted.Companion.getEagerly();
        CoroutineScope dispatcher = this.dispatcher;
        // the mapped default value seeds the state before the first emission
        Object initial = mapper.invoke(request.payload);
        return FlowKt.stateIn(collectedFlow, dispatcher, unconfined, initial);
    }
}
