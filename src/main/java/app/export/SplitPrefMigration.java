/*
 * Preference migration step that reads a combined string setting, writes its first and last
 * dash-separated pieces to two separate keys and deletes the combined key. invoke makes a new
 * instance through create, which stores the preferences to edit, and runs its body once with Unit.
 * The body changes nothing when the combined key is absent.
 */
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
 * Preference migration that splits the old combined value into its theme and font parts.
 */
public final class SplitPrefMigration extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create to the MutablePreferences being migrated; invokeSuspend reads it from here.
     */
    public Object preferences;

    @Override
    public final Object invokeSuspend(Object result) {

        // A failed resume result is rethrown before any preference is touched.
        ResultKt.throwOnFailure(result);
        MutablePreferences preferences = (MutablePreferences) this.preferences;
        CombinedKey combinedSetting = CombinedKey.INSTANCE;
        Preferences.Key combinedKey = combinedSetting.key;
        String combined = (String) preferences.get(combinedKey);

        // Splits the combined "theme-font" value into its two parts and drops the old key.
        if (combined != null) {
            Preferences.Key themeKey = MigrationKey.INSTANCE.key;
            // With no dash the whole value goes into both parts; "a-b-c" yields theme "a" and font
            // "c".
            Object theme = CollectionsKt.first(StringsKt.split(combined, new String[]{"-"}, false, 0));
            preferences.set(themeKey, theme);
            Preferences.Key fontKey = ResultKey.INSTANCE.key;
            Object font = CollectionsKt.last(StringsKt.split(combined, new String[]{"-"}, false, 0));
            preferences.set(fontKey, font);
            // The old key is removed only after both new keys are set. An empty value splits into
            // one empty piece, so both keys receive an empty string.
            preferences.remove(combinedKey);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object preferences, Continuation completion) {
        // Arity 2 matches the call shape of preferences plus continuation.
        SplitPrefMigration splitPrefMigration = new SplitPrefMigration(2, completion);
        splitPrefMigration.preferences = preferences;
        return splitPrefMigration;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        MutablePreferences preferences = (MutablePreferences) value;
        return ((SplitPrefMigration) create(preferences, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SplitPrefMigration(int arity, Continuation completion) {
        super(arity, completion);
    }
}
