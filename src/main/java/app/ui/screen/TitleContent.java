package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.foundation.layout.RowScope;
import kotlin.Unit;

import app.buttons.ToolbarButtons;

/**
 * Title slot content that shows an editable title field bound to the given click callback.
 */
public final class TitleContent implements Function3 {
    public final String text;
    public final Function1 onClick;

    public TitleContent(String text, Function1 onClick) {
        this.text = text;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object receiver, Object arg, Object changed) {
        RowScope scope = (RowScope) receiver;
        Composer composer = (Composer) arg;
        int changedFlags = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Skips recomposition when neither receiver nor composer bits report a change.
        if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ToolbarButtons.searchField(this.text, this.onClick, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
