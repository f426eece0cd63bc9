/*
 * Keeps the text, direction flag, content lambda and changed flags of one
 * FieldComposables.bidiText call so it can be repeated with a new composer.
 */
package app.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import textfield.FieldComposables;

/**
 * Restart body that re-invokes bidiText with the captured text, direction flag and content.
 */
public final class LabeledContent implements Function2 {
    public final String text;
    public final boolean isRtl;
    public final Function2 content;
    public final int flags;

    /**
     * No argument is checked here; a null text or content reaches bidiText as is.
     */
    public LabeledContent(String text, boolean isRtl, Function2 content, int flags) {
        this.text = text;
        this.isRtl = isRtl;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // Forcing bit 0, e.g. 0 to 1, makes bidiText compose on replay; the changed value passed
        // to invoke is ignored.
        int updatedFlags = this.flags | 1;
        Function2 content = this.content;
        FieldComposables.bidiText(this.text, this.isRtl, content, composer, RecomposeScopeImplKt.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
