package app.export;

import java.util.Map;

import app.model.CombinedPreference;
import app.model.FirstPartPreference;
import app.model.LastPartPreference;

/**
 * Preference migration that splits the old combined value into first and last parts.
 */
public final class SplitPrefMigration extends e3.i_2 implements k3.e_2 {
    public Object preferences;

    @Override
    public final Object t(Object result) {

        J3.d_2.Q(result);
        z1.b_2 preferences = (z1.b_2) this.preferences;
        X2.d_2 entry = CombinedPreference.ENTRY;
        z1.d_2 combinedKey = (z1.d_2) entry.a;
        Map values = preferences.a;
        String combined = (String) values.get(combinedKey);

        // Splits the combined "first-last" value into its two parts and drops the old key.
        if (combined != null) {
            z1.d_2 firstKey = (z1.d_2) FirstPartPreference.ENTRY.a;
            // With no dash the whole value goes into both parts; "a-b-c" yields first "a" and last
            // "c".
            Object first = Z2.m_2.c0(r3.h.m0(combined, new String[]{"-"}));
            preferences.c(firstKey, first);
            z1.d_2 lastKey = (z1.d_2) LastPartPreference.ENTRY.a;
            Object last = Z2.m_2.i0(r3.h.m0(combined, new String[]{"-"}));
            preferences.c(lastKey, last);
            // The combined key is removed only after both parts are written, so a read in between
            // still finds data.
            preferences.b();
            values.remove(combinedKey);
        }
        return Y2.m_2.a;
    }

    @Override
    public final c3.d_2 r(c3.d_2 completion, Object preferences) {
        SplitPrefMigration splitPrefMigration = new SplitPrefMigration(2, completion);
        splitPrefMigration.preferences = preferences;
        return splitPrefMigration;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        z1.b_2 preferences = (z1.b_2) obj;
        return ((SplitPrefMigration) r((c3.d_2) obj2, preferences)).t(Y2.m_2.a);
    }

    public SplitPrefMigration(int i, c3.d_2 completion) {
        super(i, completion);
    }
}
