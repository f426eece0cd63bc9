package app.text;

import androidx.compose.runtime.SnapshotStateKt;

import kotlin.jvm.functions.Function0;

/**
 * Initializer of a saveable text state: kind 3 starts it with the captured text.
 */
public final class TextLambda implements Function0 {
    public final int kind;
    public final String text;

    public TextLambda(int kind, String text) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Each call creates a new state holding the captured text; with structural equality,
        // setting an equal string does not count as a change.
        return SnapshotStateKt.mutableStateOf(this.text, SnapshotStateKt.structuralEqualityPolicy());
    }
}
