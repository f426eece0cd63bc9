/*
 * Single-argument callback with two behaviours. Kind 0 ignores the value it receives and passes
 * the negation of checked to an onChange function. Kind 1 takes a GraphicsLayerScope and turns
 * clipping on only when checked is false and the condition function returns true.
 */
package ui.selection;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ToggleCallback extends Lambda implements Function1 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * A Function1 for kind 0, or a Function0 returning a Boolean for kind 1; invoke casts it by
     * kind.
     */
    public final Function target;
    public final boolean checked;

    public ToggleCallback(Function0 condition, boolean checked) {
        super(1);
        this.kind = 1;
        this.checked = checked;
        this.target = condition;
    }

    public ToggleCallback(Function1 onChange, boolean checked) {
        super(1);
        this.kind = 0;
        this.target = onChange;
        this.checked = checked;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                ((Boolean) value).booleanValue();
                // The result depends on checked alone: checked true sends false, whatever value
                // arrives.
                Boolean toggled = Boolean.valueOf(!this.checked);
                ((Function1) target).invoke(toggled);
                return Unit.INSTANCE;
            default:
                ((GraphicsLayerScope) value).setClip(!this.checked && ((Boolean) ((Function0) this.target).invoke()).booleanValue());
                return Unit.INSTANCE;
        }
    }
}
