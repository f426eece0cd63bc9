package app.overlay;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.rotary.RotaryInputModifierNode;
import androidx.compose.ui.input.rotary.RotaryScrollEvent;

import kotlin.jvm.functions.Function1;

/**
 * Node that holds two callbacks, assigned from outside after construction.
 */
public final class DualSlotHolder extends Modifier.Node implements RotaryInputModifierNode {
	public Function1 second;
	public Function1 first;

	@Override
	public final boolean onRotaryScrollEvent(RotaryScrollEvent event) {
		return first != null && (Boolean) first.invoke(event);
	}

	@Override
	public final boolean onPreRotaryScrollEvent(RotaryScrollEvent event) {
		return second != null && (Boolean) second.invoke(event);
	}
}
