package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;

/**
 * Chooses between the compact and full screen content. The compact flag is fixed at construction.
 */
public final class ScreenContentBlock implements k3.f_2 {
    public final boolean $compact;
    public final H0.L $colorScheme;
    public final H0.L $typography;
    public final o0.a_2 $shapes;
    public final f0_2 $titleFlow;
    public final ImportRepository $viewModel;
    public final f0_2 $visibleFlow;
    public final f1_2 $itemsFlow;
    public final f1_2 $selectedFlow;
    public final f1_2 $errorFlow;
    public final k3.e_2 $onRetry;
    public final f1_2 $countFlow;
    public final f1_2 $labelFlow;
    public final f1_2 $hintFlow;
    public final f1_2 $enabledFlow;
    public final f1_2 $expandedFlow;

    public ScreenContentBlock(boolean compact, H0.L colorScheme, H0.L typography, o0.a_2 shapes, f0_2 titleFlow, ImportRepository viewModel, f0_2 visibleFlow, f0_2 itemsFlow, f0_2 selectedFlow, f0_2 errorFlow, k3.e_2 onRetry, f0_2 countFlow, f0_2 labelFlow, f0_2 hintFlow, f0_2 enabledFlow, f0_2 expandedFlow) {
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
    public final Object k(Object obj, Object obj2, Object obj3) {
        y.q_2 scope = (y.q_2) obj;
        N.r_2 composer = (N.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        l3.j_2.e(scope, "<this>");
        // Skips when the inputs are unchanged and the composer allows it. Neither branch below
        // then runs.
        if ((changed & 17) == 16 && composer.C()) {
            composer.R();
        } else if (this.$compact) {
            composer.X(235137266);
            b3.a_2.a(0, composer);
            composer.s(false);
        } else {
            composer.X(235197065);
            // This call is reached only when compact is false, so the compact argument it receives
            // is always false. The f1_2 fields are cast to f0_2 here, so they must hold f0_2
            // instances.
            b3.a_2.v(this.$colorScheme, this.$typography, this.$shapes, this.$titleFlow, this.$viewModel, this.$visibleFlow, (f0_2) this.$itemsFlow, (f0_2) this.$selectedFlow, this.$compact, (f0_2) this.$errorFlow, this.$onRetry, (f0_2) this.$countFlow, (f0_2) this.$labelFlow, (f0_2) this.$hintFlow, (f0_2) this.$enabledFlow, (f0_2) this.$expandedFlow, composer);
            composer.s(false);
        }
        return Y2.m_2.a;
    }
}
