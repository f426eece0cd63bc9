package ui.painter;

import functions.DrawCallback;

import modifier.DrawModifierNode;

import node.DrawContextHolder;
import node.DrawNodeInterface;

public final class PainterModifierCallbackNode extends DrawModifierNode implements DrawNodeInterface {
    public DrawCallback callback;

    @Override
    public final void onReset() {}

    /**
     * The callback runs first and the content is drawn after it, so the content lands on top.
     */
    @Override
    public final void onDraw(DrawContextHolder $this$draw) {
        callback.invoke($this$draw);
        $this$draw.drawContent();
    }
}
