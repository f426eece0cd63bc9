package screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.importer.ImportRepository;
import app.ui.helpers.ToggleComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import model.Screen;

/**
 * Recomposes the main screen's content with the arguments it was called with.
 */
public final class ScreenRestart implements Function2 {
    public final ImportRepository viewModel;
    public final boolean initialLaunch;
    public final boolean wideLayout;
    public final Screen initialScreen;
    public final int changed;

    public ScreenRestart(ImportRepository viewModel, boolean initialLaunch, boolean wideLayout, Screen initialScreen, int changed) {
        this.viewModel = viewModel;
        this.initialLaunch = initialLaunch;
        this.wideLayout = wideLayout;
        this.initialScreen = initialScreen;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ToggleComposables.ScreenContent(viewModel, initialLaunch, wideLayout, initialScreen, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
