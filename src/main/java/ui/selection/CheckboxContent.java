/*
 * Composable body that draws a material Switch for a preference, with the switch's on/off state
 * from checked and its enabled state from the preference. The switch callback is a ToggleCallback
 * held in the composer's remembered slot. When called, it ignores the value the switch reports and
 * passes the negation of checked to onChange.
 */
package ui.selection;

import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prefs.SwitchPreference;

/**
 * Draws a switch whose change callback is cached and rebuilt only when the handler or the checked
 * flag changes.
 */
public final class CheckboxContent extends Lambda implements Function2 {
    /**
     * The current state shown by the switch. The callback always sends its negation, so true makes
     * onChange receive false.
     */
    public final boolean checked;
    public final Function1 onChange;
    public final SwitchPreference preference;

    public CheckboxContent(boolean checked, Function1 onChange, SwitchPreference preference) {
        super(2);
        this.checked = checked;
        this.onChange = onChange;
        this.preference = preference;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        // When the changed flags report no new input and the composer allows skipping, the
        // previous output is kept as it is.
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-796685640);
            Function1 handler = onChange;
            boolean changed = composer.changed(handler) | composer.changed(checked);
            Object cachedCallback = composer.rememberedValue();
            // getEmpty marks a slot that was never filled, so the first composition always builds
            // the callback.
            if (changed || cachedCallback == Composer.Companion.getEmpty()) {
                cachedCallback = new ToggleCallback(handler, checked);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 callback = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // The switch's interactivity comes from the preference, while checked gives its
            // state.
            boolean switchEnabled = preference.enabled;
            SwitchKt.Switch(checked, callback, null, switchEnabled, null, null, composer, 0, 52);
        }
        return Unit.INSTANCE;
    }
}
