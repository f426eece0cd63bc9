package app.ui.compose;

import fields.FieldComposables;

import functions.Function2;

import lambda.ComposableLambda;

import runtime.ComposerImpl;
import runtime.ComposerUtils;

import stdlib.Unit;

/**
 * Restart body that re-invokes LabeledField with the captured text, enabled flag and content.
 */
public final class LabeledContent implements Function2 {
    public final String text;
    public final boolean enabled;
    public final Function2 content;
    public final int flags;

    public LabeledContent(String text, boolean enabled, ComposableLambda content, int flags) {
        this.text = text;
        this.enabled = enabled;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ComposerImpl composer = (ComposerImpl) composerArg;
        ((Integer) changedArg).getClass();
        // Bit 1 forces recomposition of the restarted call instead of skipping.
        int updatedFlags = this.flags | 1;
        Function2 content = this.content;
        FieldComposables.LabeledField(this.text, this.enabled, (ComposableLambda) content, composer, ComposerUtils.updateChangedFlags(updatedFlags));
        return Unit.INSTANCE;
    }
}
