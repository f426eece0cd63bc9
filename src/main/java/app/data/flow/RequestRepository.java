package app.data.flow;

import references.MethodReference;

import app.notes.LambdaDispatcher;

import app.export.ContextProvider;

import checks.NullChecks;

import functions.Action1;

import model.BooleanOptionPref;
import model.BooleanSettingPref;
import model.DefaultPref;
import model.FilenameFormatPref;
import model.IntSettingPref;
import model.SortSettingPref;
import model.ThemeSettingPref;

import pdf.pages.StreamTransform;

import prefs.PrefRequest;
import prefs.PrefsClient;

import tasks.TaskScope;

import streams.SharingPolicies;
import streams.SharingPolicy;
import streams.StateStream;
import streams.StreamOps;

import di.AppScope;

public final class RequestRepository {
    public final PrefsClient client;
    public final TaskScope dispatcher;
    public final ContextProvider cache;

    public RequestRepository(PrefsClient client, AppScope viewModel, ContextProvider api) {
        this.client = client;
        this.dispatcher = viewModel;
        this.cache = api;
    }

    public final StateStream fetchDefault() {
        return executeWith(DefaultPref.KEY, new LambdaDispatcher(3));
    }

    public final StateStream loadThemeSetting() {
        return executeRequest(ThemeSettingPref.KEY);
    }

    public final StateStream loadIntSetting() {
        return executeWith(IntSettingPref.KEY, new LambdaDispatcher(5));
    }

    public final StateStream loadSortSetting() {
        return executeRequest(SortSettingPref.KEY);
    }

    public final StateStream loadBooleanSetting() {
        // Both boolean settings share toBoolean and differ only in the last reference argument.
        return executeWith(BooleanSettingPref.KEY, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 4));
    }

    public final StateStream loadFilenameFormat() {
        return executeWith(FilenameFormatPref.KEY, new MethodReference(1, this, RequestRepository.class, "toFilenameFormat", "toFilenameFormat(Ljava/lang/String;)Lcom/sampledev/notepad/model/FilenameFormat;", 0, 3));
    }

    public final StateStream loadBooleanOption() {
        return executeWith(BooleanOptionPref.KEY, new MethodReference(1, this, RequestRepository.class, "toBoolean", "toBoolean(I)Z", 0, 5));
    }

    /**
     * Requests without a dedicated loader are mapped with the shared dispatcher variant 8.
     */
    public final StateStream executeRequest(PrefRequest request) {
        return executeWith(request, new LambdaDispatcher(8));
    }

    /**
     * Pipeline: the client executes the request, MappedFlow wraps each result with request and
     * repository, then mapper converts it, shared as state on this scope.
     */
    public final StateStream executeWith(PrefRequest request, Action1 mapper) {
        PrefsClient apiClient = this.client;
        apiClient.getClass();
        // The client is dereferenced first, so a null client fails before the request null check
        // runs.
        NullChecks.checkParameter(request, "request");
        StreamTransform httpFlow = new StreamTransform(apiClient.executor, request, 1);
        MappedFlow remoteData = new MappedFlow(httpFlow, request, this);
        StreamTransform collectedFlow = new StreamTransform(remoteData, mapper, 2);
        SharingPolicy unconfined = SharingPolicies.standard;
        TaskScope dispatcher = this.dispatcher;
        // the mapped default value seeds the state before the first emission
        Object initial = mapper.apply(request.payload);
        return StreamOps.toState(collectedFlow, dispatcher, unconfined, initial);
    }
}
