/*
 * Owns the settings data store: a preferences data store named settings, opened through a Kotlin
 * property delegate whose coroutine scope rests on a dedicated job. getDataStore reads through
 * that delegate with the stored context and a reflected property reference. The delegate creates
 * the store on first read and hands back that same store afterwards.
 */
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
 * Holds the context, the database and the settings data store, whose scope is built on a
 * job of its own.
 */
public final class PreferencesRepository implements ComposableLambdaHolder {

    public final Context context;
    public final NotesDatabase database;

    public final CompletableJob dataStoreJob;

    public final ReadOnlyProperty dataStoreDelegate;

    public PreferencesRepository(Context context, NotesDatabase database) {
        this.context = context;
        this.database = database;

        // Job(null) gives a root job with no parent, so the store's scope is tied to this job
        // alone.
        this.dataStoreJob = JobKt.Job(null);

        // Passed as the producer of the store's migrations.
        LambdaDispatcher migrations = new LambdaDispatcher(15);
        // The job is created first because the data store's scope is built from it.
        this.dataStoreDelegate = PreferenceDataStoreDelegateKt.preferencesDataStore("settings", null, migrations, CoroutineScopeKt.CoroutineScope(this.dataStoreJob));
    }

    static {
        // Reflected reference to a property named dataStore; the delegate API needs a KProperty
        // alongside the receiver on every read.
        PropertyReference1Impl dataStoreProperty = new PropertyReference1Impl(CallableReference.NO_RECEIVER, PreferencesRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        delegates = new KProperty[]{Reflection.property1(dataStoreProperty)};
    }

    public static final KProperty[] delegates;

    @Override
    public final DataStore getDataStore() {
        // The context serves as the receiver and delegates[0] as the property, the pair the
        // delegate expects on each read.
        return (DataStore) dataStoreDelegate.getValue(context, delegates[0]);
    }
}
