/*
 * Pointer callback bound to a click node: it takes a packed offset and runs one of the node's
 * click actions, chosen by the kind fixed at construction. Every call returns Unit, whichever
 * action ran or was skipped.
 */
package app.core2;

import androidx.compose.foundation.MultiClickNode;

import compose.Offsets;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DisposeAction extends Lambda implements Function1 {

    /**
     * Selects the action: 0 for double click, 1 for long click, and any other value for the plain
     * click.
     */
    public final int kind;
    public final MultiClickNode host;

    public DisposeAction(MultiClickNode host, int kind) {
        super(1);
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object offset) {
        switch (kind) {
            // Kind 0 runs the double-click action and kind 1 the long-click action, each only when
            // set.
            case 0 -> {
                long position = Offsets.packedValue(offset);
                Function0 onDoubleClick = host.getOnDoubleClick();
                if (onDoubleClick != null) onDoubleClick.invoke();

            }
            case 1 -> {
                long position = Offsets.packedValue(offset);

                Function0 onLongClick = host.getOnLongClick();
                if (onLongClick != null) onLongClick.invoke();
            }
            default -> {
                long position = Offsets.packedValue(offset);
                // The plain click runs only while the node is enabled, and unlike the other two
                // actions its callback is called with no null check.
                if (host.getEnabled()) host.getOnClick().invoke();
            }
        }
        return Unit.INSTANCE;
    }
}
