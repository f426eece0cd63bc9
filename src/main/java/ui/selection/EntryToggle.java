/*
 * Click handler for one list entry. It reports the entry's key to selectionState and then passes
 * the negation of selected to onChange.
 */
package ui.selection;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EntryToggle extends Lambda implements Function0 {
    public final Function1 selectionState;
    public final Map.Entry entry;
    public final Function1 onChange;
    /**
     * Only its negation is sent, so true makes onChange receive false.
     */
    public final boolean selected;

    public EntryToggle(Function1 selectionState, Map.Entry entry, Function1 onChange, boolean selected) {
        super(0);
        this.selectionState = selectionState;
        this.entry = entry;
        this.onChange = onChange;
        this.selected = selected;
    }

    @Override
    public final Object invoke() {
        // The order is fixed: selectionState gets the key before onChange is called.
        Object key = entry.getKey();
        selectionState.invoke(key);
        Boolean checked = Boolean.valueOf(!selected);
        onChange.invoke(checked);
        return Unit.INSTANCE;
    }
}
