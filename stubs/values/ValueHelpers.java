// Hand-on to Compose's colorResource for the lowered Kotlin screen code; returns the packed Color.
// Also hands LazyLayout, lazyLayoutSemantics and scrollingContainer (composables) on for MergedHelpers.ListContent.
package values;

import androidx.compose.foundation.ScrollingContainerKt;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState;
import androidx.compose.foundation.lazy.layout.LazyLayoutSemanticsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.ColorResources_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueHelpers {
    private ValueHelpers() {
    }

    public static long colorResource(int id, Composer composer) {
        // A changed of 0 marks id as uncertain, so Compose compares it itself.
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static void lazyLayout(Function0 itemProvider, Modifier modifier, LazyLayoutPrefetchState prefetchState, Function2 measurePolicy, Composer composer, int changed) {
        LazyLayoutKt.LazyLayout(itemProvider, modifier, prefetchState, measurePolicy, composer, changed, 0);
    }

    public static Modifier lazyLayoutSemantics(Modifier modifier, Function0 itemProvider, LazyLayoutSemanticState state, Orientation orientation, boolean userScrollEnabled, boolean reverseScrolling, Composer composer) {
        return LazyLayoutSemanticsKt.lazyLayoutSemantics(modifier, itemProvider, state, orientation, userScrollEnabled, reverseScrolling, composer, 0);
    }

    /** Modifier.scrollingContainer(...) with the default bring-into-view spec. */
    public static Modifier scrollingContainer(Modifier modifier, ScrollableState state, Orientation orientation, boolean enabled, boolean reverseScrolling, FlingBehavior flingBehavior, MutableInteractionSource interactionSource, Composer composer) {
        return ScrollingContainerKt.scrollingContainer(modifier, state, orientation, enabled, reverseScrolling, flingBehavior, interactionSource, null, composer, 0, 64);
    }
}
