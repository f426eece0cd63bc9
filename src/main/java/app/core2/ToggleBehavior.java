package app.core2;

/**
 * Semantics node that marks the receiver and publishes a range built from the scroll state,
 * vertical or horizontal by the compact flag.
 */
public final class ToggleBehavior extends androidx.compose.ui.Modifier.Node implements androidx.compose.ui.node.SemanticsModifierNode {

    public boolean enabled;
    public boolean compact;
    public androidx.compose.foundation.ScrollState config;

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
        androidx.compose.ui.semantics.ScrollAxisRange toggleSemantics = new androidx.compose.ui.semantics.ScrollAxisRange(
                () -> (float) this.config.getValue(),
                () -> (float) this.config.getMaxValue(),
                enabled);
        // Compact picks a different semantics key for the same range object.
        if (compact) {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setVerticalScrollAxisRange(receiver, toggleSemantics);
        } else {
            androidx.compose.ui.semantics.SemanticsPropertiesKt.setHorizontalScrollAxisRange(receiver, toggleSemantics);
        }
    }

}
