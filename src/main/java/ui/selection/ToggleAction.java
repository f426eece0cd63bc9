/*
 * Click guard that runs a wrapped action depending on a captured flag. Kinds 0 and 1 run it only
 * when checked is false. Kind 2, or any other value, runs it only when checked is true.
 */
package ui.selection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleAction extends Lambda implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Fixed at construction, so a new flag value needs a new instance.
     */
    public final boolean checked;
    public final Function0 action;

    public ToggleAction(int kind, Function0 action, boolean checked) {
        super(0);
        this.kind = kind;
        this.checked = checked;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // For example, a list row built with checked true, meaning already selected, does
                // nothing when tapped.
                if (!this.checked) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                if (!this.checked) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            case 2:
                if (this.checked) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
            default:
                if (this.checked) {
                    this.action.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
