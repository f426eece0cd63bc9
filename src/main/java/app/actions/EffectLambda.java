package app.actions;

import androidx.compose.runtime.DisposableEffectResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The effect of a cached slot's content (kind 0): when it leaves the composition the entry drops its content, so the
 * next request for the key builds it afresh.
 */
public final class EffectLambda extends Lambda implements Function1 {
    public final int kind;
    public final SlotEntry entry;

    public EffectLambda(int kind, SlotEntry entry) {
        super(1);
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope) {
        // The effect does nothing on entry; all its work is in dispose.
        return new DisposableEffectResult() {
            @Override
            public void dispose() {
                // Dropping the content makes the entry build it again the next time its key is
                // asked for.
                entry.content = null;
            }
        };
    }
}
