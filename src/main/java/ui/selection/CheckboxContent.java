package ui.selection;

import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import prefs.SwitchPreference;

/**
 * Draws a switch whose change callback is cached and rebuilt only when the handler or the enabled
 * flag changes.
 */
public final class CheckboxContent extends Lambda implements Function2 {
    public final boolean enabled;
    public final Function1 onChange;
    public final SwitchPreference style;

    public CheckboxContent(boolean enabled, Function1 onChange, SwitchPreference style) {
        super(2);
        this.enabled = enabled;
        this.onChange = onChange;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        Composer composer = (Composer) composerValue;
        if ((((Number) changedValue).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-796685640);
            Function1 handler = onChange;
            boolean changed = composer.changed(handler) | composer.changed(enabled);
            Object cachedCallback = composer.rememberedValue();
            if (changed || cachedCallback == Composer.Companion.getEmpty()) {
                // The callback stores the current flag and sends its inverse, so the switch's own
                // new value is ignored.
                cachedCallback = new ToggleCallback(handler, enabled);
                composer.updateRememberedValue(cachedCallback);
            }
            Function1 callback = (Function1) cachedCallback;
            composer.endReplaceableGroup();
            // The switch's interactivity comes from the style, while enabled gives its checked
            // state.
            boolean switchEnabled = style.enabled;
            SwitchKt.Switch(enabled, callback, null, switchEnabled, null, null, composer, 0, 52);
        }
        return Unit.INSTANCE;
    }
}
