/*
 * A draw modifier whose draw method receives the scope for the content.
 */
package ui.painter;

import androidx.compose.ui.draw.DrawModifier;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

public interface PainterDrawListener extends DrawModifier {
    void draw(ContentDrawScope $this$draw);
}
