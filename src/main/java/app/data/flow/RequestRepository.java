package app.data.flow;

import references.MethodReference;

import app.notes.LambdaDispatcher;

import app.export.ContextProvider;

import androidx.datastore.core.DataStore;

import app.keys.DetailHintKey;
import app.keys.FilenameFormatKey;
import app.keys.LayoutKey;
import app.keys.ListHintKey;
import app.keys.MigrationKey;
import app.keys.ShowDateKey;
import app.keys.SortSettingKey;
import app.model.NameFormat;

import java.util.HashMap;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;

import pdf.pages.StreamTransform;

import prefs.PrefRequest;

public final class RequestRepository {
    public final DataStore client;
    public final CoroutineScope dispatcher;
    public final ContextProvider cache;

    /** Each request's state, made once per request and mapper, as screens ask for it at each composition. */
    public final HashMap<Pair, StateFlow> flows = new HashMap<>();

    public RequestRepository(DataStore client, CoroutineScope viewModel, ContextProvider api) {
        this.client = client;
        this.dispatcher = viewModel;
        this.cache = api;
    }

    public final StateFlow fetchDefault() {
        return executeWith(LayoutKey.INSTANCE, new LambdaDispatcher(3));
    }

    public final StateFlow loadThemeSetting() {
        return executeRequest(ShowDateKey.INSTANCE);
    }

    public final StateFlow loadIntSetting() {
        return executeWith(MigrationKey.INSTANCE, new LambdaDispatcher(5));
    }

    public final StateFlow loadSortSetting() {
        return executeRequest(SortSettingKey.INSTANCE);
    }

    public final StateFlow loadBooleanSetting() {
        // Both boolean settings share toBoolean and differ only in the last reference argument.
        return executeWith(ListHintKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 4));
    }

    public final StateFlow loadFilenameFormat() {
        return executeWith(FilenameFormatKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toFilenameFormat", "toFilenameFormat(Ljava/lang/String;)Lapp/model/NameFormat;", 0, 3));
    }

    public final StateFlow loadBooleanOption() {
        return executeWith(DetailHintKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 5));
    }

    /**
     * Requests without a dedicated loader are mapped with the shared dispatcher variant 8.
     */
    public final StateFlow executeRequest(PrefRequest request) {
        return executeWith(request, new LambdaDispatcher(8));
    }

    /**
     * Pipeline: the client executes the request, MappedFlow wraps each result with request and
     * repository, then mapper converts it, shared as state on this scope.
     */
    public final StateFlow executeWith(PrefRequest request, Function1 mapper) {
        DataStore apiClient = this.client;
        apiClient.getClass();
        // The client is dereferenced first, so a null client fails before the request null check
        // runs.
        Intrinsics.checkNotNullParameter(request, "request");
        Pair key = new Pair(request, mapper instanceof LambdaDispatcher ? ((LambdaDispatcher) mapper).kind : mapper);
        StateFlow made = flows.get(key);
        if (made != null) {
            return made;
        }
        StreamTransform httpFlow = new StreamTransform(apiClient.getData(), request, 1);
        MappedFlow remoteData = new MappedFlow(httpFlow, request, this);
        StreamTransform collectedFlow = new StreamTransform(remoteData, mapper, 2);
        SharingStarted unconfined = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        CoroutineScope dispatcher = this.dispatcher;
        // the mapped default value seeds the state before the first emission
        Object initial = mapper.invoke(request.payload);
        made = FlowKt.stateIn(collectedFlow, dispatcher, unconfined, initial);
        flows.put(key, made);
        return made;
    }

    /** A count setting reads as true once it was set. */
    public final boolean toBoolean(int value) {
        return value > 0;
    }

    public final NameFormat toFilenameFormat(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.equals("text-timestamp") ? NameFormat.TitleDate : value.equals("timestamp-text") ? NameFormat.DateTitle : NameFormat.TitleOnly;
    }
}
