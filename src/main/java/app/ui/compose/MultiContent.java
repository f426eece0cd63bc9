package app.ui.compose;

import animation.AnimatedVisibilityScope;

import app.imageui.MarkdownText;
import app.notes.LambdaDispatcher;
import app.ui.screen.ScreenSingletons;
import app.ui.screen.StateLambda;

import functions.Function0;
import functions.Function1;
import functions.Function3;

import handlers.ArgLambda;

import intrinsics.Intrinsics;

import layout.ColumnScope;

import material.Buttons;

import platform.Locals;
import platform.UriHandler;

import resources.ColorResources;

import richtext.RichTextScope;

import runtime.ComposerDefaults;
import runtime.ComposerImpl;
import runtime.EmptyValue;
import runtime.MutableState;

import stdlib.Unit;

import text.Regex;

import widgets.AppComposables;

/**
 * Content body whose payload depends on kind: 0 a menu click, 1 a markdown String, other kinds a
 * MutableState driving the floating button.
 */
public final class MultiContent implements Function3 {
    public final Object payload;

    public MultiContent(int kind, Object payload) {
        this.kind = kind;
        this.payload = payload;
    }
    public final int kind;
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                ColumnScope columnScope = (ColumnScope) scopeArg;
                ComposerImpl composer = (ComposerImpl) composerArg;
                int intValue = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((intValue & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppComposables.MenuItem(2131623977, 0, composer, (Function0) this.payload);
                }
                break;
            case 1:
                RichTextScope richTextScope = (RichTextScope) scopeArg;
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                int intValue2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(richTextScope, "$this$RichText");
                // When the scope's change state is unknown, it is compared now and recorded as 4
                // (changed) or 2 (same).
                if ((intValue2 & 6) == 0) {
                    intValue2 |= composer2.changed(richTextScope) ? 4 : 2;
                }
                // Bits 0x13 equal to 18 means nothing changed, so rendering can be skipped.
                if ((intValue2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UriHandler localUriHandler = (UriHandler) composer2.consume(Locals.LOCAL_URI_HANDLER);
                    // Matches markdown images like ![alt](target) so they can be rewritten before
                    // rendering.
                    Regex imageRegex = new Regex("!\\[([^\\[]*)](\\(.*\\))");
                    // The replace-group keys must stay unique and constant so remembered values
                    // line up across recompositions.
                    composer2.startReplaceGroup(1957789992);
                    Object remembered = composer2.rememberedValue();
                    EmptyValue empty = ComposerDefaults.EMPTY;
                    // The image replacer holds no inputs, so it is created once and kept for the
                    // life of this group.
                    if (remembered == empty) {
                        remembered = new LambdaDispatcher(13);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 imageReplacer = (Function1) remembered;
                    composer2.end(false);
                    String markdown = imageRegex.replace((String) this.payload, imageReplacer);
                    composer2.startReplaceGroup(1957795135);
                    boolean uriHandlerChanged = composer2.changedInstance(localUriHandler);
                    Object rememberedHandler = composer2.rememberedValue();
                    // The link handler captures the URI handler, so it is rebuilt whenever that
                    // handler instance changes.
                    if (uriHandlerChanged || rememberedHandler == empty) {
                        rememberedHandler = new ArgLambda(10, localUriHandler);
                        composer2.updateRememberedValue(rememberedHandler);
                    }
                    Function1 linkHandler = (Function1) rememberedHandler;
                    composer2.end(false);
                    // Only the scope's change bits (mask 14) are passed down.
                    MarkdownText.render(richTextScope, markdown, linkHandler, composer2, intValue2 & 14);
                }
                break;
            default:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                composer3.startReplaceGroup(852184942);
                MutableState state = (MutableState) this.payload;
                boolean stateChanged = composer3.changed(state);
                Object rememberedClick = composer3.rememberedValue();
                // The click lambda is rebuilt when the state object changes, so it never acts on a
                // stale state.
                if (stateChanged || rememberedClick == ComposerDefaults.EMPTY) {
                    rememberedClick = new StateLambda(state, 11);
                    composer3.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer3.end(false);
                // The floating button's icon comes from a shared singleton, and 12582912 marks
                // that content argument as stable.
                Buttons.FloatingActionButton(onClick, null, null, null, ColorResources.colorResource(2131099721, composer3), 0L, null, ScreenSingletons.fabIcon, composer3, 12582912, 110);
                break;
        }
        return Unit.INSTANCE;
    }
}
