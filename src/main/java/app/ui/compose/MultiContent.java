/*
 * Three-argument composable body whose kind fixes both the scope and the payload type. Kind 0 adds
 * one dropdown item, kind 1 renders markdown inside a RichText scope, and any other kind draws a
 * floating action button in an AnimatedVisibility scope. The markdown and button branches keep
 * their lambdas in the composer's remembered slots so recomposition reuses them.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedVisibilityScope;

import app.notes.LambdaDispatcher;
import app.ui.screen.ScreenSingletons;
import app.ui.screen.StateLambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import handlers.ArgLambda;

import kotlin.jvm.internal.Intrinsics;

import androidx.compose.foundation.layout.ColumnScope;

import material.Buttons;

import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.UriHandler;

import androidx.compose.ui.res.ColorResources_androidKt;

import com.halilibo.richtext.markdown.MarkdownKt;
import com.halilibo.richtext.ui.RichTextScope;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.text.Regex;

import widgets.AppComposables;

public final class MultiContent implements Function3 {
    /**
     * Payload must match the kind: Function0 for 0, String for 1, MutableState otherwise; a
     * mismatch throws ClassCastException when composed.
     */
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
                Composer composer = (Composer) composerArg;
                int changed = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                if ((changed & 17) == 16 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    AppComposables.MenuItem(2131623977, (Function0) this.payload, composer, 0);
                }
                break;
            case 1:
                RichTextScope richTextScope = (RichTextScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                int changed2 = ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(richTextScope, "$this$RichText");
                // When the caller gave no information about the scope (bits 1-2 zero), the
                // composer is asked: 4 marks it changed, 2 unchanged.
                if ((changed2 & 6) == 0) {
                    changed2 |= composer2.changed(richTextScope) ? 4 : 2;
                }
                // E.g. incoming 16 with an unchanged scope becomes 18 and may skip, while a
                // changed scope gives 20 and always renders.
                if ((changed2 & 19) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    UriHandler localUriHandler = (UriHandler) composer2.consume(CompositionLocalsKt.getLocalUriHandler());
                    // Matches markdown image syntax such as ![logo](a.png), alt text in group 1
                    // and the parenthesized target in group 2; .* is greedy, so a later ) on the
                    // line extends the match.
                    Regex imageRegex = new Regex("!\\[([^\\[]*)](\\(.*\\))");
                    composer2.startReplaceGroup(1957789992);
                    Object remembered = composer2.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    // The replacer has no keys, so it is created on first composition and reused
                    // from then on.
                    if (remembered == empty) {
                        remembered = new LambdaDispatcher(13);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 imageReplacer = (Function1) remembered;
                    composer2.endReplaceGroup();
                    String markdown = imageRegex.replace((String) this.payload, imageReplacer);
                    composer2.startReplaceGroup(1957795135);
                    boolean uriHandlerChanged = composer2.changedInstance(localUriHandler);
                    Object rememberedHandler = composer2.rememberedValue();
                    // The link handler is rebuilt when LocalUriHandler supplies a different
                    // instance, so links go to the current handler.
                    if (uriHandlerChanged || rememberedHandler == empty) {
                        rememberedHandler = new ArgLambda(10, localUriHandler);
                        composer2.updateRememberedValue(rememberedHandler);
                    }
                    Function1 linkHandler = (Function1) rememberedHandler;
                    composer2.endReplaceGroup();
                    // Only the scope bits, changed2 & 14, are forwarded to Markdown.
                    MarkdownKt.Markdown(richTextScope, markdown, null, linkHandler, composer2, changed2 & 14, 2);
                }
                break;
            default:
                AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) scopeArg;
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
                // No skip check here; the click lambda is rebuilt only when the state object
                // changes or nothing is remembered yet.
                composer3.startReplaceGroup(852184942);
                MutableState state = (MutableState) this.payload;
                boolean stateChanged = composer3.changed(state);
                Object rememberedClick = composer3.rememberedValue();
                if (stateChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    rememberedClick = new StateLambda(state, 11);
                    composer3.updateRememberedValue(rememberedClick);
                }
                Function0 onClick = (Function0) rememberedClick;
                composer3.endReplaceGroup();
                Buttons.FloatingActionButton(onClick, null, null, null, ColorResources_androidKt.colorResource(2131099721, composer3, 0), 0L, null, ScreenSingletons.fabIcon, composer3, 12582912, 110);
                break;
        }
        return Unit.INSTANCE;
    }
}
