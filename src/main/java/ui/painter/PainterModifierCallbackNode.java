/*
 * A Compose draw node that runs a settable callback and then draws the content.
 */
package ui.painter;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.node.DrawModifierNode;

import kotlin.jvm.functions.Function1;

public final class PainterModifierCallbackNode extends Modifier.Node implements DrawModifierNode {
    public Function1 callback;

    @Override
    public final void onReset() {}

    @Override
    public final void draw(ContentDrawScope $this$draw) {
        // Running the callback first puts its output behind the content drawn next.
        callback.invoke($this$draw);
        $this$draw.drawContent();
    }
}
