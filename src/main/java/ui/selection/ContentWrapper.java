/*
 * Re-runs one of two composables with the arguments captured at construction. Kind 0 passes a
 * PreferenceItem and a String to SettingsScreenKt.TextPreference, and kind 1 passes a popup
 * position provider, properties and body to Popup. Both branches ignore the incoming changed
 * value. They hand on the stored flags with the lowest bit set, plus the stored changedBits
 * unchanged. The constructor chosen fixes kind, and with it which casts of first and second are
 * valid.
 */
package ui.selection;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.window.AndroidPopup_androidKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import app.settings.SettingsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prefs.PreferenceItem;

public final class ContentWrapper extends Lambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int kind;
    /**
     * Holds the PreferenceItem for kind 0 or the PopupPositionProvider for kind 1, and invoke
     * casts it by kind.
     */
    public final Object first;
    /**
     * Holds the String for kind 0 or the PopupProperties for kind 1.
     */
    public final Object second;
    public final Function0 action;
    public final Function2 content;
    /**
     * Changed flags captured from the original call. They are ORed with 1 before each re-run
     * rather than taken from changedValue.
     */
    public final int flags;
    public final int changedBits;

    public ContentWrapper(PreferenceItem first, String second, Function0 action, Function2 content, int flags, int changedBits) {
        super(2);
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.action = action;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    public ContentWrapper(PopupPositionProvider first, Function0 action, PopupProperties second, ComposableLambda content, int flags, int changedBits) {
        super(2);
        this.kind = 1;
        this.first = first;
        this.action = action;
        this.second = second;
        this.content = content;
        this.flags = flags;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.kind) {
            case 0:
                Composer itemComposer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                // changedValue is only cast above; the flags passed on come from the stored field.
                int itemFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                Function0 action = this.action;
                final Function2 content = this.content;
                SettingsScreenKt.TextPreference((PreferenceItem) this.first, (String) this.second, action, content, itemComposer, itemFlags, this.changedBits);
                return Unit.INSTANCE;
            // Reached for kind 1, the only other value the constructors set.
            default:
                Composer layoutComposer = (Composer) composerValue;
                ((Number) changedValue).intValue();
                int layoutFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                int changed = this.changedBits;
                Function2 body = this.content;
                AndroidPopup_androidKt.Popup((PopupPositionProvider) this.first, this.action, (PopupProperties) this.second, body, layoutComposer, layoutFlags, changed);
                return Unit.INSTANCE;
        }
    }
}
