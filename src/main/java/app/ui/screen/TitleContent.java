/*
 * Row-scoped slot content that shows ToolbarButtons.searchField with the query fixed at
 * construction and hands it the setQuery callback.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

import app.buttons.ToolbarButtons;

/**
 * Title slot content while searching: the search query's field, which setQuery updates.
 */
public final class TitleContent implements Function3 {
    public final String query;
    public final Function1 setQuery;

    public TitleContent(String query, Function1 setQuery) {
        this.query = query;
        this.setQuery = setQuery;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Skips when changed & 0x11 equals 16 and the composer allows it. Because query is final,
        // a new query arrives as a new TitleContent instance.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtons.searchField(this.query, this.setQuery, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
