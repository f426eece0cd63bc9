package app.export;

import android.content.Context;

import app.notes.LambdaDispatcher;
import app.notes.NotesDatabase;

import l3.w_2;

import s3.B_2;
import s3.f0_2;

/**
 * Holds the context, the database and a datastore scope built on a dispatcher and a
 * supervisor-like job.
 */
public final class PreferencesRepository implements ComposableLambdaHolder {

    public final Context context;
    public final NotesDatabase repository;

    public final f0_2 dataStoreHolder;

    public final y1.b_2 scope;

    public PreferencesRepository(Context context, NotesDatabase repository) {
        this.context = context;
        this.repository = repository;

        this.dataStoreHolder = new f0_2(null);

        LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(15);
        // The holder job is created first because the scope is built from it.
        this.scope = c.c_2.n(lambdaDispatcher, B_2.a(this.dataStoreHolder), 2);
    }

    static {
        // Property reference for the delegated dataStore accessor on Context.
        l3.p_2 mutablePropertyReference1Impl = new l3.p_2(l3.b_2.i, PreferencesRepository.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0);
        w_2.a.getClass();
        delegates = new p3.e_2[]{mutablePropertyReference1Impl};
    }

    public static final p3.e_2[] delegates;
}
