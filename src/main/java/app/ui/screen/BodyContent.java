package app.ui.screen;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;

import app.ui.icons.IconComposables;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The editor's body: the text field over the whole screen inside the scaffold's padding.
 */
public final class BodyContent implements Function3 {
    public final TextStyle textStyle;
    public final MutableState text;
    public final State isLight;
    public final State rightToLeft;

    public BodyContent(TextStyle textStyle, MutableState text, State isLight, State rightToLeft) {
        this.textStyle = textStyle;
        this.text = text;
        this.isLight = isLight;
        this.rightToLeft = rightToLeft;
    }

    @Override
    public final Object invoke(Object padding, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Bits 6 hold the padding's change state. When it is unknown (0), the composer is asked: 4
        // means changed, 2 means same.
        if ((changed & 6) == 0) {
            changed |= composer.changed(padding) ? 4 : 2;
        }
        // Skips only when padding is unchanged, the force bit is clear and the composer allows
        // skipping.
        if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Reading both States here makes a change to theme or direction recompose this body.
            IconComposables.editorBody((PaddingValues) padding, this.textStyle, this.text, (Boolean) this.isLight.getValue(), (Boolean) this.rightToLeft.getValue(), composer, 0);
        }
        return Unit.INSTANCE;
    }
}
