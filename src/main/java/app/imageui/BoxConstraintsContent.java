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
    public final Density $alignment;
    public final ContentScale $textStyle;
    public final String $url;
    public final AsyncImagePainter $request;

    public BoxConstraintsContent(Density alignment, AsyncImagePainter request, String url, int dirty) {
        super(3);
        this.$textStyle = ContentScale.Companion.getInside();
        this.$dirty = dirty;
        this.$alignment = alignment;
        this.$request = request;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxWithConstraintsScope boxWithConstraintsScope = (BoxWithConstraintsScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller's bits 14 are zero the scope's change state is unknown, so it is checked
        // here: 4 means changed, 2 means unchanged.
        int i = (intValue & 14) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue;
        // The body is skipped only when the masked bits equal 18 (all inputs unchanged) and the
        // composer allows skipping.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceableGroup(511388516);
            Density alignment = this.$alignment;
            boolean changed = composer.changed(alignment);
            AsyncImagePainter request = this.$request;
            boolean invalid = changed | composer.changed(request);
            Object remembered = composer.rememberedValue();
            // Recompute the derived modifier only when density or painter changed
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                // The derived state reads the box constraints through the scope, so the modifier
                // updates when constraints change without re-running this remember.
                remembered = SnapshotStateKt.derivedStateOf(new ScopedCalculation(request, boxWithConstraintsScope, alignment, 3));
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            Modifier constraints = (Modifier) ((State) remembered).getValue();
            int dirty = this.$dirty;
            ContentScale textStyle = this.$textStyle;
            // Bits 112 of dirty (description) pass through in place, and the url-slot bits 14 are
            // moved up three places into mask 57344, for example 4 becomes 32.
            ImageKt.Image(this.$request, this.$url, constraints, null, textStyle, 0.0f, null, composer, (dirty & 112) | ((dirty << 3) & 57344), 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
