package app.imageui;

import boxlayout.BoxConstraintsScope;

import compose.ComposerSentinels;
import compose.SlotComposer;
import compose.SnapshotStates;
import compose.StateValue;

import derived.ScopedCalculation;

import imagepaint.UrlImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import layout.ContentScaling;
import layout.ContentScalings;

import toggle.ToggleComposables;

import ui.UiModifier;

import unit.ScreenDensity;

public final class BoxConstraintsContent extends Lambda implements Function3 {

    public final int $dirty;
    public final ScreenDensity $alignment;
    public final ContentScaling $textStyle;
    public final String $url;
    public final UrlImagePainter $request;

    public BoxConstraintsContent(ScreenDensity alignment, UrlImagePainter request, String url, int dirty) {
        super(3);
        this.$textStyle = ContentScalings.DISPLAY_SCALE;
        this.$dirty = dirty;
        this.$alignment = alignment;
        this.$request = request;
        this.$url = url;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        BoxConstraintsScope boxWithConstraintsScope = (BoxConstraintsScope) scopeArg;
        SlotComposer composer = (SlotComposer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(boxWithConstraintsScope, "$this$BoxWithConstraints");
        // When the caller's bits 14 are zero the scope's change state is unknown, so it is checked
        // here: 4 means changed, 2 means unchanged.
        int i = (intValue & 14) == 0 ? intValue | (composer.changed(boxWithConstraintsScope) ? 4 : 2) : intValue;
        // The body is skipped only when the masked bits equal 18 (all inputs unchanged) and the
        // composer allows skipping.
        if ((i & 91) != 18 || !composer.getSkipping()) {
            composer.startReplaceableGroup(511388516);
            ScreenDensity alignment = this.$alignment;
            boolean changed = composer.changed(alignment);
            UrlImagePainter request = this.$request;
            boolean invalid = changed | composer.changed(request);
            Object remembered = composer.rememberedValue();
            // Recompute the derived modifier only when density or painter changed
            if (invalid || remembered == ComposerSentinels.EMPTY) {
                // The derived state reads the box constraints through the scope, so the modifier
                // updates when constraints change without re-running this remember.
                remembered = SnapshotStates.derivedStateOf(new ScopedCalculation(request, boxWithConstraintsScope, alignment, 3));
                composer.updateRememberedValue(remembered);
            }
            composer.endGroup(false);
            UiModifier constraints = (UiModifier) ((StateValue) remembered).getValue();
            int dirty = this.$dirty;
            ContentScaling textStyle = this.$textStyle;
            // Bits 112 of dirty (description) pass through in place, and the url-slot bits 14 are
            // moved up three places into mask 57344, for example 4 becomes 32.
            ToggleComposables.painterImage(this.$request, this.$url, constraints, null, textStyle, 0.0f, null, composer, (dirty & 112) | ((dirty << 3) & 57344), 104);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
