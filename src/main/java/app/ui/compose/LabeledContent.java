package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textfield.FieldComposables;

/**
 * Restart body that re-invokes bidiText with the captured text, enabled flag and content.
 */
public final class LabeledContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public LabeledContent(String text, boolean enabled, Function2 content, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 forces recomposition of the restarted call instead of skipping.
        int updatedFlags = this.flags | 1;
        Function2 content = this.content;
        FieldComposables.bidiText(this.text, this.enabled, content, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
