/*
 * Row content for two button-like containers that draws a string resource as text. Kind 0 shows
 * the string as given inside a dropdown menu item; any other kind upper-cases it and colors it for
 * a text button.
 */
package app.ui.compose;

import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

import androidx.compose.foundation.layout.RowScope;

import material.Texts;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class DropdownItemContent implements Function3 {
    public final int textResId;

    /**
     * The resource id comes first and kind second; any nonzero kind gives the text button form.
     */
    public DropdownItemContent(int textResId, int kind) {
        this.kind = kind;
        this.textResId = textResId;
    }
    public final int kind;
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                RowScope rowScope = (RowScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                // Throws when the row scope is null, naming the receiver; the scope is not used
                // after this check.
                Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
                // Skips only when the masked value is exactly 16 and the composer is skipping;
                // e.g. changed 17 has the force bit and always draws.
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Texts.Text(StringResources_androidKt.stringResource(textResId, composer, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                RowScope rowScope2 = (RowScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((changed2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource = StringResources_androidKt.stringResource(textResId, composer2, 0);
                    // Locale.ROOT keeps the upper-casing the same under every device locale.
                    String upperCase = stringResource.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // The default mask 131066 differs from 131070 only in bit 2, marking the color
                    // argument as supplied instead of defaulted.
                    Texts.Text(upperCase, null, ColorResources_androidKt.colorResource(2131099720, composer2, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
