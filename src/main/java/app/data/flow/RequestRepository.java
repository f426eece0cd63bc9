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
    public final DataStore dataStore;
    public final CoroutineScope scope;
    public final ContextProvider contextProvider;

    /** Each request's state, made once per request and mapper, as screens ask for it at each composition. */
    public final HashMap<Pair, StateFlow> flows = new HashMap<>();

    public RequestRepository(DataStore dataStore, CoroutineScope scope, ContextProvider contextProvider) {
        this.dataStore = dataStore;
        this.scope = scope;
        this.contextProvider = contextProvider;
    }

    public final StateFlow loadBodySize() {
        return load(LayoutKey.INSTANCE, new LambdaDispatcher(3));
    }

    public final StateFlow loadShowDate() {
        return load(ShowDateKey.INSTANCE);
    }

    public final StateFlow loadTextColor() {
        return load(MigrationKey.INSTANCE, new LambdaDispatcher(5));
    }

    public final StateFlow loadSortSetting() {
        return load(SortSettingKey.INSTANCE);
    }

    public final StateFlow loadListHintShown() {
        // Both boolean settings share toBoolean and differ only in the last reference argument.
        return load(ListHintKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 4));
    }

    public final StateFlow loadFilenameFormat() {
        return load(FilenameFormatKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toFilenameFormat", "toFilenameFormat(Ljava/lang/String;)Lapp/model/NameFormat;", 0, 3));
    }

    public final StateFlow loadDetailHintShown() {
        return load(DetailHintKey.INSTANCE, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 5));
    }

    /**
     * Requests without a dedicated loader keep their values as stored (LambdaDispatcher kind 8).
     */
    public final StateFlow load(PrefRequest request) {
        return load(request, new LambdaDispatcher(8));
    }

    /**
     * Pipeline: the data store's values are read for the request, MappedFlow wraps each value with
     * request and repository, then mapper converts it, shared as state on this scope.
     */
    public final StateFlow load(PrefRequest request, Function1 mapper) {
        DataStore dataStore = this.dataStore;
        dataStore.getClass();
        // The data store is dereferenced first, so a null store fails before the request null
        // check runs.
        Intrinsics.checkNotNullParameter(request, "request");
        Pair key = new Pair(request, mapper instanceof LambdaDispatcher ? ((LambdaDispatcher) mapper).kind : mapper);
        StateFlow made = flows.get(key);
        if (made != null) {
            return made;
        }
        StreamTransform storedValues = new StreamTransform(dataStore.getData(), request, 1);
        MappedFlow settingValues = new MappedFlow(storedValues, request, this);
        StreamTransform mappedValues = new StreamTransform(settingValues, mapper, 2);
        SharingStarted whileSubscribed = SharingStarted.Companion.WhileSubscribed(0L, Long.MAX_VALUE);
        // the mapped default value seeds the state before the first emission
        Object initial = mapper.invoke(request.defaultValue);
        made = FlowKt.stateIn(mappedValues, scope, whileSubscribed, initial);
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
