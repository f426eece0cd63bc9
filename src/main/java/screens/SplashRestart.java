package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.helpers.MergedHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes the centered vector image.
 */
public final class SplashRestart implements Function2<Composer, Integer, Unit> {
    public final int changed;

    public SplashRestart(int changed) {
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        MergedHelpers.VectorImage(RecomposeScopeImplKt.updateChangedFlags(changed | 1), composer);
        return Unit.INSTANCE;
    }
}
