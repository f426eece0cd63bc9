package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import app.ui.helpers.MergedHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a painter image with the arguments it was called with.
 */
public final class ImageRestart implements Function2<Composer, Integer, Unit> {
    public final Painter painter;
    public final String contentDescription;
    public final Modifier modifier;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int changed;
    public final int defaults;

    public ImageRestart(Painter painter, String contentDescription, Modifier modifier, Alignment alignment, ContentScale contentScale, float alpha, ColorFilter colorFilter, int changed, int defaults) {
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Bit 1 in changed forces the image to recompose instead of skipping; defaults passes on
        // unchanged, so omitted arguments keep their defaults.
        MergedHelpers.PainterImage(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
