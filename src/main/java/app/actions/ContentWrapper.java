/*
 * Groups composable call-through bodies in one Function2, with kind choosing the body; each
 * forwards target, content and the saved flags to a Compose, Material, richtext, Koin or platform
 * function. Most kinds discard the incoming changed number and build their changed flags from the
 * saved flags with bit 0 set. Kinds 0 and 4 test the incoming number instead and may skip. Kind 4
 * remembers a CommonMark parser and a state that starts as null, launches an effect keyed on the
 * text to fill that state with the parsed tree, and renders whatever tree the state holds.
 */
package app.actions;

import androidx.compose.foundation.text.ContextMenu_androidKt;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

import androidx.compose.material.TextKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.text.AnnotatedStringResolveInlineContentKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.TextStyle;

import com.halilibo.richtext.markdown.MarkdownKt;
import com.halilibo.richtext.markdown.node.AstNode;
import com.halilibo.richtext.ui.BlockQuoteGutter;
import com.halilibo.richtext.ui.RichTextScope;
import com.halilibo.richtext.ui.RichTextStyle;
import com.halilibo.richtext.ui.RichTextStyleKt;

import internals.Internals;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import org.commonmark.Extension;
import org.commonmark.ext.gfm.strikethrough.StrikethroughExtension;
import org.commonmark.ext.gfm.tables.TablesExtension;
import org.commonmark.parser.Parser;

import org.koin.compose.KoinApplicationKt;

import java.util.Arrays;
import java.util.List;

/**
 * Each kind casts target and content to fixed types, so the values passed to the constructors must
 * match the kind given.
 */
public final class ContentWrapper extends Lambda implements Function2 {
    // Selects which of the grouped lambda bodies runs in invoke().
    public final int kind;
    /**
     * First forwarded value, for example the item provider in kind 0, the markdown text in kind 4
     * or the TopAppBar modifier in kind 6.
     */
    public final Object target;
    /**
     * Changed flags saved from the caller's pass, except in kind 0, where they are passed as the
     * item index.
     */
    public final int flags;
    /**
     * Second forwarded value: usually a content lambda, but the item key in kind 0, the
     * inline-content list in kind 1, the RichTextScope in kind 4 and the target state in kind 14.
     */
    public final Object content;

    // Private lambdas of richtext's parsedMarkdownAst and Compose's produceState, created by reflection in kind 4.
    private static final String PARSED_AST = "com.halilibo.richtext.markdown.AstNodeConvertKt$parsedMarkdownAst$astRootNode$2";
    private static final String PRODUCE_STATE = "androidx.compose.runtime.SnapshotStateKt__ProduceStateKt$produceState$2$1";

    /**
     * Both constructors set the same fields and differ only in the order of flags and content.
     */
    public ContentWrapper(Object target, int flags, Object content, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.flags = flags;
        this.content = content;
    }

    public ContentWrapper(Object target, Object content, int flags, int kind) {
        super(2);
        this.kind = kind;
        this.target = target;
        this.content = content;
        this.flags = flags;
    }

    /**
     * composerArg is always a Composer. Only kinds 0 and 4 test changedArg. The other kinds unbox
     * it and drop the value, so it must still be a Number.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    // Composes item number flags, with content as its key, through the provider.
                    Composer composer = (Composer) composerArg;
                    // When the low two bits of the flags equal 2 and composer.getSkipping() is true,
                    // composer.skipToGroupEnd() runs instead of the body.
                    if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        ((LazyLayoutItemProvider) target).Item(flags, content, composer, 0);
                    }
                    return unit;
                }
            case 1:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // flags is ORed with 1 before updateChangedFlags. For example, flags 4 becomes updateChangedFlags(5).
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // target is the annotated text, and content is its list of inline content.
                    AnnotatedStringResolveInlineContentKt.InlineChildren((AnnotatedString) target, (List) content, composer, changed);
                    return unit;
                }
            case 2:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // The ComposableLambdaImpl cast requires content to be that class, not just
                    // any Function2.
                    Function2 composed = (ComposableLambdaImpl) (Function2) content;
                    // Same as kind 3, but for a text field's selection manager.
                    ContextMenu_androidKt.ContextMenuArea((TextFieldSelectionManager) target, composed, composer, changed);
                    return unit;
                }
            case 3:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function2 composed = (ComposableLambdaImpl) (Function2) content;
                    ContextMenu_androidKt.ContextMenuArea((SelectionManager) target, composed, composer, changed);
                    return unit;
                }
            case 4:
                {
                    Composer composer = (Composer) composerArg;
                    // Masks with 0xb, so flags of 10 do not skip, because 10 & 0xb is 10.
                    if ((((Number) changedArg).intValue() & 0xb) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        String text = (String) target;
                        // The outer group closes after the tree is read. The inner group closes
                        // right after the parser is remembered.
                        composer.startReplaceableGroup(1752553635);
                        composer.startReplaceableGroup(-492369756);
                        Object rememberedValue = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // The parser is built only on the first pass. Extensions are applied
                        // in list order, TablesExtension before StrikethroughExtension.
                        if (rememberedValue == empty) {
                            Parser.Builder builder = new Parser.Builder();
                            for (Extension extension : (List<Extension>) CollectionsKt.listOf(new Extension[]{TablesExtension.create(), StrikethroughExtension.create()})) {
                                if (extension instanceof Parser.ParserExtension) {
                                    ((Parser.ParserExtension) extension).extend(builder);
                                }
                            }
                            Parser built = builder.build();
                            composer.updateRememberedValue(built);
                            rememberedValue = built;
                        }
                        composer.endReplaceableGroup();
                        Parser parser = (Parser) rememberedValue;
                        // A new parse lambda is built on every pass from the parser and the
                        // current text.
                        Object parseAst = Internals.create(PARSED_AST, parser, text, null);
                        Object rememberedState = composer.rememberedValue();
                        if (rememberedState == empty) {
                            // The state starts as null, so astRootNode below can be null until the
                            // effect keyed on text has filled it.
                            rememberedState = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                            composer.updateRememberedValue(rememberedState);
                        }
                        MutableState mutableState = (MutableState) rememberedState;
                        // parseAst is a new instance on each pass, so changedInstance is true and
                        // the producer is rebuilt each pass. The LaunchedEffect keyed on text
                        // still restarts only when the text changes.
                        boolean parseAstChanged = composer.changedInstance(parseAst);
                        Object rememberedProducer = composer.rememberedValue();
                        if (parseAstChanged || rememberedProducer == empty) {
                            rememberedProducer = Internals.create(PRODUCE_STATE, parseAst, mutableState, null);
                            composer.updateRememberedValue(rememberedProducer);
                        }
                        EffectsKt.LaunchedEffect(text, (Function2) rememberedProducer, composer, 0);
                        AstNode astRootNode = (AstNode) mutableState.getValue();
                        composer.endReplaceableGroup();
                        // flags & 0xe keeps bits 1 to 3 of the saved flags; for example, 0x17
                        // gives 0x6.
                        MarkdownKt.RecursiveRenderMarkdownAst((RichTextScope) content, astRootNode, composer, flags & 0xe);
                    }
                    return unit;
                }
            case 5:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Material's private OneRowSnackbar, by reflection.
                    Internals.callStatic("androidx.compose.material.SnackbarKt", "OneRowSnackbar", (ComposableLambdaImpl) (Function2) target, (ComposableLambdaImpl) (Function2) content, composer, changed);
                    return unit;
                }
            case 6:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    Function3 composed = (Function3) content;
                    // Material's TopAppBar(modifier, content) (mangled name, by reflection). Its defaulted colours,
                    // elevation and padding are passed as defaults (mask 30).
                    Internals.callStatic("androidx.compose.material.AppBarKt", "TopAppBar-HsRjFd4", (Modifier) target, 0L, 0L, 0.0F, null, composed, composer, changed, 30);
                    return unit;
                }
            case 7:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Provides target as the text style for content.
                    TextKt.ProvideTextStyle((TextStyle) target, (Function2) content, composer, changed);
                    return unit;
                }
            case 8:
                {
                    // Kinds 8, 9 and 12 pass flags | 1 through directly, without
                    // updateChangedFlags.
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ((BlockQuoteGutter) target).drawGutter((RichTextScope) content, composer, flags | 1);
                    return unit;
                }
            case 9:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    Function3 composed = (ComposableLambdaImpl) (Function3) content;
                    // Runs content under the target style, using the shared RichTextScope
                    // instance.
                    RichTextStyleKt.WithStyle(RichTextScope.INSTANCE, (RichTextStyle) target, composed, composer, flags | 1);
                    return unit;
                }
            case 10:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    ProvidedValue[] values = (ProvidedValue[]) target;
                    // The provided values are copied before being passed on, so the callee gets
                    // its own array.
                    ProvidedValue[] valuesCopy = Arrays.copyOf(values, values.length);
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    CompositionLocalKt.CompositionLocalProvider(valuesCopy, (Function2) content, composer, changed);
                    return unit;
                }
            case 11:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // Provides a single value instead of the array used by kind 10.
                    CompositionLocalKt.CompositionLocalProvider((ProvidedValue) target, (Function2) content, composer, changed);
                    return unit;
                }
            case 12:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // target is the Koin application declaration that content runs inside.
                    KoinApplicationKt.KoinApplication((Function1) target, (Function2) content, composer, flags | 1);
                    return unit;
                }
            case 13:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Here 1 is ORed after updateChangedFlags, not before as in the other cases.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags) | 1;
                    ((ComposableLambdaImpl) target).invoke(content, composer, changed);
                    return unit;
                }
            case 14:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Drives the transition toward content as its target state.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((Transition) target).animateTo$animation_core_release(content, composer, changed);
                    return unit;
                }
            case 15:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // Draws the context menu scope's content, with content cast to its colours.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    ((ContextMenuScope) target).Content$foundation_release((ContextMenuColors) content, composer, changed);
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    int changed = RecomposeScopeImplKt.updateChangedFlags(flags | 1);
                    // By reflection: javac cannot read the class file of AndroidComposeView, its first parameter.
                    Internals.callStatic(AndroidCompositionLocals_androidKt.class.getName(), "ProvideAndroidCompositionLocals", target, (Function2) content, composer, changed);
                    return unit;
                }
        }
    }
}
