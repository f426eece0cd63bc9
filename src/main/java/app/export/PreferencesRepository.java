package app.export;

import android.content.Context;

import app.notes.LambdaDispatcher;
import app.notes.NotesDatabase;

import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;

import kotlin.jvm.internal.CallableReference;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.JobKt;

/**
 * Holds the context, the database and a datastore scope built on a dispatcher and a
 * supervisor-like job.
 */
public final class PreferencesRepository implements ComposableLambdaHolder {

    public final Context context;
    public final NotesDatabase repository;

    public final CompletableJob dataStoreHolder;

    public final ReadOnlyProperty scope;

    public PreferencesRepository(Context context, NotesDatabase repository) {
        this.context = context;
        this.repository = repository;

        this.dataStoreHolder = JobKt.Job(null);

        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(15);
        // The holder job is created first because the scope is built from it.
        this.scope = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, lambdaDispatcher, CoroutineScopeKt.CoroutineScope(this.dataStoreHolder));
    }

    static {
        // Property reference for the delegated dataStore accessor on Context.
        PropertyReference1Impl mutablePropertyReference1Impl = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PreferencesRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = new KProperty[]{Reflection.property1(mutablePropertyReference1Impl)};
    }

    public static final KProperty[] delegates;

    @Override
    public final DataStore getDataStore() {
        return (DataStore) scope.getValue(context, delegates[0]);
    }
}
