package app.ui.screen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.hapticfeedback.HapticFeedback;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;


import app.importer.ImportRepository;
import app.ui.helpers.ToggleComposables;

/**
 * Chooses between the compact and full screen content. The compact flag is fixed at construction.
 */
public final class ScreenContentBlock implements Function3 {
    public final boolean $compact;
    public final TextStyle $colorScheme;
    public final TextStyle $typography;
    public final HapticFeedback $shapes;
    public final State $titleFlow;
    public final ImportRepository $viewModel;
    public final State $visibleFlow;
    public final State $itemsFlow;
    public final State $selectedFlow;
    public final State $errorFlow;
    public final Function2 $onRetry;
    public final State $countFlow;
    public final State $labelFlow;
    public final State $hintFlow;
    public final State $enabledFlow;
    public final State $expandedFlow;

    public ScreenContentBlock(boolean compact, TextStyle colorScheme, TextStyle typography, HapticFeedback shapes, State titleFlow, ImportRepository viewModel, State visibleFlow, State itemsFlow, State selectedFlow, State errorFlow, Function2 onRetry, State countFlow, State labelFlow, State hintFlow, State enabledFlow, State expandedFlow) {
        this.$compact = compact;
        this.$colorScheme = colorScheme;
        this.$typography = typography;
        this.$shapes = shapes;
        this.$titleFlow = titleFlow;
        this.$viewModel = viewModel;
        this.$visibleFlow = visibleFlow;
        this.$itemsFlow = itemsFlow;
        this.$selectedFlow = selectedFlow;
        this.$errorFlow = errorFlow;
        this.$onRetry = onRetry;
        this.$countFlow = countFlow;
        this.$labelFlow = labelFlow;
        this.$hintFlow = hintFlow;
        this.$enabledFlow = enabledFlow;
        this.$expandedFlow = expandedFlow;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "<this>");
        // Skips when the inputs are unchanged and the composer allows it. Neither branch below
        // then runs.
        if ((changed & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (this.$compact) {
            composer.startReplaceGroup(235137266);
            ToggleComposables.EmptyDetail(composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(235197065);
            // This call is reached only when compact is false, so the compact argument it receives
            // is always false.
            ToggleComposables.ItemList(this.$colorScheme, this.$typography, this.$shapes, this.$titleFlow, this.$viewModel, this.$visibleFlow, this.$itemsFlow, this.$selectedFlow, this.$compact, this.$errorFlow, this.$onRetry, this.$countFlow, this.$labelFlow, this.$hintFlow, this.$enabledFlow, this.$expandedFlow, composer);
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
