/*
 * Holds an Android Context in a single immutable field.
 */
package app.export;

import android.content.Context;

public final class ContextProvider {
    public final Context context;

    public ContextProvider(Context context) {
        this.context = context;
    }
}
