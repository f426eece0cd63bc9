/*
 * A no-argument provider that reads a Compose State on each call and returns a value derived from
 * it, chosen by caseIndex. Depending on the branch it invokes a stored item-provider factory,
 * returns a boolean, re-boxes a packed Offset, returns ripple alpha, or wraps a content function
 * in a new LazyListIntervalContent.
 */
package app.actions;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.selection.SelectionMagnifierKt;
import androidx.compose.material.ripple.RippleAlpha;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import compose.Offsets;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueProvider extends Lambda implements Function0 {
    public final int caseIndex;
    /**
     * Read on every invoke and never cached, so each call reflects the current value.
     */
    public final State source;

    /**
     * caseIndex picks what invoke reads from source; values above 4 fall to the default branch.
     */
    public ValueProvider(State source, int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        State source = this.source;
        switch (this.caseIndex) {
            case 0:
                // Invokes whichever factory the state holds now, so a replaced factory takes
                // effect on the next read.
                return (LazyLayoutItemProvider) ((Function0) source.getValue()).invoke();
            case 1: {
                // This branch requires source to be a MutableState.
                Boolean value = (Boolean) ((MutableState) source).getValue();
                value.booleanValue();
                return value;
            }
            case 2: {
                long packed = Offsets.packedValue(source.getValue());
                // Returns a new Offset holding the same packed long as the current value.
                return Offsets.box(packed);
            }
            case 3: {
                SpringSpec spec = SelectionMagnifierKt.getMagnifierSpringSpec();
                long packed = Offsets.packedValue(source.getValue());
                return Offsets.box(packed);
            }
            case 4:
                return (RippleAlpha) source.getValue();
            default:
                // Each call creates a new interval content from the current content function.
                return new LazyListIntervalContent((Function1) source.getValue());
        }
    }
}
