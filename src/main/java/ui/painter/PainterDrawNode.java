package ui.painter;

import functions.DrawCallback;

import modifier.DrawModifierNode;

import node.DrawContextHolder;
import node.DrawNodeInterface;

public final class PainterDrawNode extends DrawModifierNode implements DrawNodeInterface {
    public DrawCallback callback;

    @Override
    public final void onReset() {}

    /**
     * drawContent is never called, so only what the callback draws appears.
     */
    @Override
    public final void onDraw(DrawContextHolder $this$draw) {
        callback.invoke($this$draw);
    }
}
