/*
 * Content lambda for the BoxWithConstraints in AsyncImageKt.loadImage. On each composition it
 * remembers a derived Modifier, computed from the painter, the box constraints scope and the
 * density, and then draws the painter with Compose's Image using Inside scaling. The dirty flags
 * captured from the caller supply the description and scale change bits that are passed on to
 * Image.
 */
package app.imageui;

import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.unit.Density;

import coil.compose.AsyncImagePainter;

import derived.ScopedCalculation;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BoxConstraintsContent extends Lambda implements Function3 {

    public final int $dirty;
    public final Density $density;
    public final ContentScale $contentScale;
    public final String $contentDescription;
    public final AsyncImagePainter $painter;

    public BoxConstraintsContent(Density density, AsyncImagePainter painter, String contentDescription, int dirty) {
        super(3);
        // The scale is fixed to Inside here and does not come from the caller.
        this.$contentScale = ContentScale.Companion.getInside();
        this.$dirty = dirty;
        this.$density = density;
        this.$painter = painter;
        this.$contentDescription = contentDescription;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int changedBits = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // Only the scope slot is resolved here: 4 if the constraints scope changed, 2 if it is the
        // same.
        int dirtyBits = (changedBits & 14) == 0 ? changedBits | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : changedBits;
        // Skipping requires the masked bits to equal 18, which is 16 + 2. For example, incoming
        // flags of 16 plus an unchanged scope give 18, so the composer may skip.
        if ((dirtyBits & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceableGroup(511388516);
            Density density = this.$density;
            boolean changed = composer.changed(density);
            AsyncImagePainter painter = this.$painter;
            boolean invalid = changed | composer.changed(painter);
            Object remembered = composer.rememberedValue();
            // Recompute the derived modifier only when density or painter changed
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // derivedStateOf caches the Modifier and recalculates it only when snapshot state
                // read inside the calculation changes.
                remembered = SnapshotStateKt.derivedStateOf(new ScopedCalculation(painter, boxWithConstraintsScope, density, 3));
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Modifier sizeModifier = (Modifier) ((State) remembered).getValue();
            int dirty = this.$dirty;
            ContentScale contentScale = this.$contentScale;
            // The description bits (dirty & 112) stay in Image's second slot. The scale bits move
            // from 1024–4096 to 8192–32768 by shifting left 3, so 2048 becomes 16384. Default mask
            // 104 (8 + 32 + 64) leaves alignment, alpha and colorFilter at their defaults, so the
            // null and 0.0f passed here are ignored.
            ImageKt.Image(this.$painter, this.$contentDescription, sizeModifier, null, contentScale, 0.0f, null, composer, (dirty & 112) | ((dirty << 3) & 57344), 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
