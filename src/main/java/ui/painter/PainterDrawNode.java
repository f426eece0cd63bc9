/*
 * A Compose draw node that hands each draw pass to a settable callback.
 */
package ui.painter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

public final class PainterDrawNode extends Modifier.Node implements DrawModifierNode {
    public Function1 callback;

    @Override
    public final void onReset() {}

    @Override
    public final void draw(ContentDrawScope $this$draw) {
        // The content under this node is not drawn here and appears only if the callback calls
        // drawContent.
        callback.invoke($this$draw);
    }
}
