package app.core2;

/**
 * Semantics node that marks the receiver and publishes a range built from the scroll state,
 * vertical or horizontal by isVertical.
 */
public final class ToggleBehavior extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {

    public boolean reverseScrolling;
    public boolean isVertical;
    public androidx.compose.foundation.ScrollState state;

    @Override
    public final boolean getShouldMergeDescendantSemantics() {
        return false;

    }

    @Override
    public final boolean getShouldClearDescendantSemantics() {
        return false;
    }

    @Override
    public final void applySemantics(androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver) {
        // The flag is set before the range so both land on the same receiver.
        androidx.compose.ui.semantics.SemanticsPropertiesKt.setTraversalGroup(receiver, true);
        androidx.compose.ui.semantics.ScrollAxisRange range = new androidx.compose.ui.semantics.ScrollAxisRange(
                () -> (float) this.state.getValue(),
                () -> (float) this.state.getMaxValue(),
                reverseScrolling);
        // isVertical picks the vertical axis key for the same range object.
        if (isVertical) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setVerticalScrollAxisRange(receiver, range);
        } else {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setHorizontalScrollAxisRange(receiver, range);
        }
    }

}
