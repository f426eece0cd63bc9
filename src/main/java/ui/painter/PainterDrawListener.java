package ui.painter;

import modifier.DrawModifier;

import node.DrawContextHolder;

/**
 * A draw modifier whose onDraw receives the draw context holder.
 */
public interface PainterDrawListener extends DrawModifier {
    void onDraw(DrawContextHolder $this$draw);
}
