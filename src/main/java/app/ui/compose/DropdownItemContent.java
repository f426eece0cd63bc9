package app.ui.compose;

import app.pdf.compose.LayoutUtils;

import functions.Function3;

import intrinsics.Intrinsics;

import java.util.Locale;

import layout.RowScope;

import material.Texts;

import resources.ColorResources;

import runtime.ComposerImpl;

import stdlib.Unit;

/**
 * Text content for a menu item (kind 0) or a text button (any other kind), both from one string
 * resource.
 */
public final class DropdownItemContent implements Function3 {
    public final int textResId;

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
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope, "$this$DropdownMenuItem");
                // With bits 0x11 equal to 16 nothing changed, so an already-skipping composer
                // skips the whole group.
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The trailing mask 131070 tells Text to use defaults for every parameter
                    // except the text.
                    Texts.Text(LayoutUtils.getStringResource(textResId, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
                }
                break;
            default:
                RowScope rowScope2 = (RowScope) scopeArg;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(rowScope2, "$this$TextButton");
                if ((intValue2 & 17) == 16 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    String stringResource = LayoutUtils.getStringResource(textResId, composer2);
                    // Locale.ROOT keeps the upper-casing independent of the device language.
                    String upperCase = stringResource.toUpperCase(Locale.ROOT);
                    Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                    // Mask 131066 leaves both text and color supplied, unlike the menu-item
                    // branch.
                    Texts.Text(upperCase, null, ColorResources.colorResource(2131099720, composer2), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0, 0, 131066);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
