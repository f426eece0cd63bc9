package lazylist;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import app.ui.helpers.MergedHelpers;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposes a lazy list with the arguments it was called with.
 */
public final class ListRestart implements Function2<Composer, Integer, Unit> {
    public final Modifier modifier;
    public final LazyListState state;
    public final PaddingValues contentPadding;
    public final boolean reverseLayout;
    public final FlingBehavior flingBehavior;
    public final boolean userScrollEnabled;
    public final int beyondBoundsCount;
    public final Alignment.Horizontal horizontalAlignment;
    public final Arrangement.Vertical verticalArrangement;
    public final Alignment.Vertical verticalAlignment;
    public final Arrangement.Horizontal horizontalArrangement;
    /**
     * The list's items block, run again on every recomposition.
     */
    public final Function1 content;
    public final int changed;
    public final int changed1;

    public ListRestart(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, FlingBehavior flingBehavior, boolean userScrollEnabled, int beyondBoundsCount, Alignment.Horizontal horizontalAlignment, Arrangement.Vertical verticalArrangement, Alignment.Vertical verticalAlignment, Arrangement.Horizontal horizontalArrangement, Function1 content, int changed, int changed1) {
        this.modifier = modifier;
        this.state = state;
        this.contentPadding = contentPadding;
        this.reverseLayout = reverseLayout;
        this.flingBehavior = flingBehavior;
        this.userScrollEnabled = userScrollEnabled;
        this.beyondBoundsCount = beyondBoundsCount;
        this.horizontalAlignment = horizontalAlignment;
        this.verticalArrangement = verticalArrangement;
        this.verticalAlignment = verticalAlignment;
        this.horizontalArrangement = horizontalArrangement;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public final Unit invoke(Composer composer, Integer force) {
        // Only the first word of changed flags gets the force bit (1); changed1 passes on its
        // flags as they were, while defaults for omitted arguments keep their meaning.
        MergedHelpers.ListContent(modifier, state, contentPadding, reverseLayout, flingBehavior, userScrollEnabled, beyondBoundsCount, horizontalAlignment, verticalArrangement, verticalAlignment, horizontalArrangement, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
