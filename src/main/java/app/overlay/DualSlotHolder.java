/*
 * Rotary input node that forwards pre-events and events to two optional callbacks. A missing
 * callback counts as not consuming the event; otherwise the callback's Boolean result decides.
 */
package app.overlay;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

public final class DualSlotHolder extends Modifier.Node implements RotaryInputModifierNode {
	public Function1 onPreEvent;
	public Function1 onEvent;

	@Override
	public final boolean onRotaryScrollEvent(RotaryScrollEvent event) {
		return onEvent != null && (Boolean) onEvent.invoke(event);
	}

	@Override
	public final boolean onPreRotaryScrollEvent(RotaryScrollEvent event) {
		return onPreEvent != null && (Boolean) onPreEvent.invoke(event);
	}
}
