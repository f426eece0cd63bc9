package app.export;

import app.keys.CombinedKey;
import app.keys.MigrationKey;
import app.keys.ResultKey;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * Preference migration that splits the old combined value into first and last parts.
 */
public final class SplitPrefMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object preferences;

    @Override
    public final Object invokeSuspend(Object result) {

        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CombinedKey entry = CombinedKey.INSTANCE;
        Preferences.Key combinedKey = entry.key;
        String combined = (String) preferences.get(combinedKey);

        // Splits the combined "first-last" value into its two parts and drops the old key.
        if (combined != null) {
            Preferences.Key firstKey = MigrationKey.INSTANCE.key;
            // With no dash the whole value goes into both parts; "a-b-c" yields first "a" and last
            // "c".
            Object first = CollectionsKt.first(StringsKt.split(combined, new String[]{"-"}, false, 0));
            preferences.set(firstKey, first);
            Preferences.Key lastKey = ResultKey.INSTANCE.key;
            Object last = CollectionsKt.last(StringsKt.split(combined, new String[]{"-"}, false, 0));
            preferences.set(lastKey, last);
            // The combined key is removed only after both parts are written, so a read in between
            // still finds data.
            preferences.remove(combinedKey);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        SplitPrefMigration splitPrefMigration = new SplitPrefMigration(2, completion);
        splitPrefMigration.preferences = preferences;
        return splitPrefMigration;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MutablePreferences preferences = (MutablePreferences) obj;
        return ((SplitPrefMigration) create(preferences, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public SplitPrefMigration(int i, Continuation completion) {
        super(i, completion);
    }
}
