/*
 * Builds a Compose text-editing screen and a few small helpers. textFieldScreen resolves an
 * ImportRepository view model through Koin from the current ViewModelStoreOwner, reads three
 * settings from its requests repository, and hands a composable wrapper to
 * SystemBarsComposables.systemBars. textFieldContent collects editor settings as State, keeps the
 * edited text plus save-dialog, discard-dialog and menu flags in saveable state, and remembers
 * handlers built from them. It then composes the dialogs, a back handler and a Material scaffold.
 * bidiText provides a layout direction taken from the text to its content. packFloats,
 * packFloatsRaw and getHalfSize treat a long as two floats, with the first in the high 32 bits and
 * the second in the low 32.
 */
package textfield;

import android.os.Bundle;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import app.data.flow.RequestRepository;
import app.importer.ImportRepository;
import app.keys.ContentKey;
import app.keys.LayoutKey;
import app.keys.MigrationKey;
import app.keys.ResultKey;
import app.keys.SizeKey;
import app.notes.LambdaDispatcher;
import app.state.StateFactory;
import app.text.TextLambda;
import app.ui.compose.LabeledContent;
import app.ui.compose.ComposeWrapper;
import app.ui.compose.TextFieldScreenUpdate;
import app.ui.compose.TextFieldUpdate;
import app.ui.icons.IconComposables;
import app.ui.screen.ActionHandler;
import app.ui.screen.BodyContent;
import app.ui.screen.ClickHandler;
import app.ui.screen.NavigationHandler;
import app.ui.screen.PrintRunnable;
import app.ui.screen.EditorToolbarContent;
import app.ui.system.SystemBarsComposables;

import compose.Material;
import compose.Saveables;

import java.text.Bidi;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.GetViewModelKt;

/**
 * Abstract and made only of static members, so it serves as a holder for these functions rather
 * than as a type to instantiate.
 */
public abstract class FieldComposables {

    /**
     * Puts the raw IEEE bits of val1 in the high half and val2 in the low half. For example,
     * packFloats(1.0f, 2.0f) gives 0x3F800000_40000000.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // Widening the int to long sign-extends it, so without the mask a negative val2 would fill
        // the high half with ones and corrupt val1's bits; shifting high by 32 discards its own
        // sign extension.
        long packed = Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
        return packed;
    }

    /**
     * Provides Ltr or Rtl as LocalLayoutDirection to content, chosen from the text's bidi base
     * direction. changed carries three bits per parameter: text in bits 1-3, isRtl in 4-6 and
     * content in 7-9.
     */
    public static final void bidiText(String text, boolean isRtl, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(2038619015);
        int dirty;
        // A zero slot means the caller could not tell whether the argument changed, so it is
        // compared here and marked 4/32/256 for changed or 2/16/128 for unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(isRtl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        // 146 is the unchanged mark in all three slots with the low force bit clear, so the body
        // is skipped only when nothing changed and Compose allows skipping.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Bidi's -1 and -2 are its default right-to-left and default left-to-right flags, so
            // isRtl sets the base direction only when the text has no strong character. For
            // example, "abc" with isRtl true still yields Ltr, while "123" with isRtl true yields
            // Rtl.
            int bidiFlags = isRtl ? -1 : -2;
            Bidi bidi = new Bidi(text, bidiFlags);
            boolean blank = StringsKt.isBlank(text);
            LayoutDirection textDirection = LayoutDirection.Ltr;
            LayoutDirection rtlDirection = LayoutDirection.Rtl;
            // When the text is blank, the direction comes from isRtl alone. Otherwise it
            // comes from the base direction Bidi found.
            if (blank) {
                if (!isRtl) {
                    if (isRtl) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    textDirection = rtlDirection;
                }
            } else {
                boolean baseIsLeftToRight = bidi.baseIsLeftToRight();
                if (!baseIsLeftToRight) {
                    if (baseIsLeftToRight) {
                        throw new NoWhenBranchMatchedException();
                    }
                    textDirection = rtlDirection;
                }
            }
            // Shifting by 3 moves content's change bits from slot 0x380 into the 0x70 slot of
            // CompositionLocalProvider's second parameter.
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(textDirection), content, composer, dirty >> 3 & 0x70 | 8);
        }
        // The restart scope is non-null only when something read in this group can invalidate it;
        // the lambda recomposes bidiText with the same arguments.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new LabeledContent(text, isRtl, content, changed));
        }
    }

    /**
     * Uses the same layout as packFloats: first in the high 32 bits and second in the masked low
     * 32.
     */
    public static final long packFloatsRaw(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    /**
     * Editor body. Settings arrive as State collected from importRepository.requests, and the
     * edited text and the three dialog/menu flags survive through Saveables.rememberSaveable. Each
     * handler is remembered in its own replace group, keyed on the states it captures. The group
     * keys and their order must stay the same across compositions, because remembered values are
     * looked up by position.
     */
    public static final void textFieldContent(ImportRepository importRepository, String initialText, Function0 onExit, Composer composer, int changed) {
        composer.startRestartGroup(-1606747927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(importRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(initialText) ? 32 : 16;
        }
        // dirty2 finishes the change bits with onExit's slot, so later checks of onExitBits == 256
        // read onExit as changed.
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onExit) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            // getClass() is a bare dereference, so a null requests field fails here with a
            // NullPointerException before any flow is loaded.
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey themeKey = MigrationKey.INSTANCE;
            // Three values come from MigrationKey and differ only in the selector passed with it;
            // each collectAsState call subscribes during composition and triggers recomposition
            // when its flow emits.
            State isLight = SnapshotStateKt.collectAsState(requestRepository.load(themeKey, new LambdaDispatcher(10)), null, composer, 0, 1);
            RequestRepository requestRepository2 = importRepository.requests;
            requestRepository2.getClass();
            State backgroundColorId = SnapshotStateKt.collectAsState(requestRepository2.load(themeKey, new LambdaDispatcher(6)), null, composer, 0, 1);
            State textColorId = SnapshotStateKt.collectAsState(requestRepository2.load(themeKey, new LambdaDispatcher(9)), null, composer, 0, 1);
            State fontSize = SnapshotStateKt.collectAsState(requestRepository2.load(LayoutKey.INSTANCE, new LambdaDispatcher(7)), null, composer, 0, 1);
            State fontFamily = SnapshotStateKt.collectAsState(requestRepository2.load(ResultKey.INSTANCE, new LambdaDispatcher(4)), null, composer, 0, 1);
            State showDialogs = SnapshotStateKt.collectAsState(requestRepository2.load(SizeKey.INSTANCE), null, composer, 0, 1);
            State rightToLeft = SnapshotStateKt.collectAsState(requestRepository2.load(ContentKey.INSTANCE), null, composer, 0, 1);
            Object[] textInputs = new Object[0];
            composer.startReplaceGroup(-2047257274);
            // True when initialText is marked changed (32). The initializer is then rebuilt;
            // otherwise the remembered one is reused.
            int textChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object rememberedTextInit = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || rememberedTextInit == empty) {
                rememberedTextInit = new TextLambda(3, initialText);
                composer.updateRememberedValue(rememberedTextInit);
            }
            Function0 textInitializer = (Function0) rememberedTextInit;
            composer.endReplaceGroup();
            // The empty inputs array gives rememberSaveable no keys to reset on, so only
            // textInitializer ties the saved text to initialText.
            MutableState text = (MutableState) Saveables.rememberSaveable(textInputs, null, null, textInitializer, composer, 0, 6);
            Object[] saveDialogInputs = new Object[0];
            composer.startReplaceGroup(-2047254880);
            Object rememberedSaveDialogInit = composer.rememberedValue();
            // These initializers have no keys, so each is created once per composition and kept
            // for its lifetime.
            if (rememberedSaveDialogInit == empty) {
                rememberedSaveDialogInit = new StateFactory(14);
                composer.updateRememberedValue(rememberedSaveDialogInit);
            }
            Function0 saveDialogInit = (Function0) rememberedSaveDialogInit;
            composer.endReplaceGroup();
            MutableState saveDialogShown = (MutableState) Saveables.rememberSaveable(saveDialogInputs, null, null, saveDialogInit, composer, 3072, 6);
            Object[] discardDialogInputs = new Object[0];
            composer.startReplaceGroup(-2047252608);
            Object rememberedDiscardDialogInit = composer.rememberedValue();
            if (rememberedDiscardDialogInit == empty) {
                rememberedDiscardDialogInit = new StateFactory(12);
                composer.updateRememberedValue(rememberedDiscardDialogInit);
            }
            Function0 discardDialogInit = (Function0) rememberedDiscardDialogInit;
            composer.endReplaceGroup();
            MutableState discardDialogShown = (MutableState) Saveables.rememberSaveable(discardDialogInputs, null, null, discardDialogInit, composer, 3072, 6);
            Object[] menuInputs = new Object[0];
            composer.startReplaceGroup(-2047250592);
            Object rememberedMenuInit = composer.rememberedValue();
            if (rememberedMenuInit == empty) {
                rememberedMenuInit = new StateFactory(13);
                composer.updateRememberedValue(rememberedMenuInit);
            }
            Function0 menuInit = (Function0) rememberedMenuInit;
            composer.endReplaceGroup();
            MutableState menuShown = (MutableState) Saveables.rememberSaveable(menuInputs, null, null, menuInit, composer, 3072, 6);
            // Values are unboxed with Number.intValue, so textColorId and, below,
            // backgroundColorId must hold non-null values when read, or a NullPointerException is
            // thrown during composition.
            TextStyle textStyle = Material.textStyle(ColorResources_androidKt.colorResource(((Number) textColorId.getValue()).intValue(), composer, 0), fontSize.getValue(),
                    (FontFamily) fontFamily.getValue());
            composer.startReplaceGroup(-2047242086);
            // saveAndExit is rebuilt when the repository instance, the text state object or onExit
            // changes, so it never holds a stale callback or stale state.
            boolean saveInputsChanged = composer.changedInstance(importRepository) | composer.changed(text);
            int onExitBits = dirty2 & 0x380;
            boolean saveChanged = saveInputsChanged | onExitBits == 256;
            Object rememberedSave = composer.rememberedValue();
            if (saveChanged || rememberedSave == empty) {
                rememberedSave = new NavigationHandler(importRepository, text, onExit);
                composer.updateRememberedValue(rememberedSave);
            }
            Function0 saveAndExit = (Function0) rememberedSave;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047239781);
            // openMenu and closeMenu both capture menuShown, and each is keyed on it so that a
            // replaced state object produces fresh handlers.
            boolean openMenuChanged = composer.changed(menuShown);
            Object rememberedOpenMenu = composer.rememberedValue();
            if (openMenuChanged || rememberedOpenMenu == empty) {
                rememberedOpenMenu = new ClickHandler(menuShown, 12);
                composer.updateRememberedValue(rememberedOpenMenu);
            }
            Function0 openMenu = (Function0) rememberedOpenMenu;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047238406);
            boolean closeMenuChanged = composer.changed(menuShown);
            Object rememberedCloseMenu = composer.rememberedValue();
            if (closeMenuChanged || rememberedCloseMenu == empty) {
                rememberedCloseMenu = new ClickHandler(menuShown, 13);
                composer.updateRememberedValue(rememberedCloseMenu);
            }
            Function0 closeMenu = (Function0) rememberedCloseMenu;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047236581);
            // onSave wraps saveAndExit together with the showDialogs setting and the save-dialog
            // flag, so any of the three changing rebuilds it.
            boolean onSaveChanged = composer.changed(showDialogs) | composer.changed(saveDialogShown) | composer.changed(saveAndExit);
            Object rememberedOnSave = composer.rememberedValue();
            if (onSaveChanged || rememberedOnSave == empty) {
                rememberedOnSave = new PrintRunnable(saveAndExit, showDialogs, saveDialogShown, 3);
                composer.updateRememberedValue(rememberedOnSave);
            }
            Function0 onSave = (Function0) rememberedOnSave;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047231762);
            boolean onDiscardChanged = composer.changed(discardDialogShown);
            Object rememberedOnDiscard = composer.rememberedValue();
            if (onDiscardChanged || rememberedOnDiscard == empty) {
                rememberedOnDiscard = new ClickHandler(discardDialogShown, 14);
                composer.updateRememberedValue(rememberedOnDiscard);
            }
            Function0 onDiscard = (Function0) rememberedOnDiscard;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047229347);
            // onShare depends on openMenu, so a rebuilt openMenu also rebuilds onShare.
            boolean onShareChanged = composer.changed(openMenu) | composer.changedInstance(importRepository) | composer.changed(text);
            Object rememberedOnShare = composer.rememberedValue();
            if (onShareChanged || rememberedOnShare == empty) {
                rememberedOnShare = new NavigationHandler(openMenu, importRepository, text);
                composer.updateRememberedValue(rememberedOnShare);
            }
            Function0 onShare = (Function0) rememberedOnShare;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047226647);
            // onBack is keyed on text, onSave and onExit; it is also the back-press callback and
            // is passed to the toolbar.
            boolean onBackChanged = composer.changed(text) | composer.changed(onSave) | onExitBits == 256;
            Object rememberedOnBack = composer.rememberedValue();
            if (onBackChanged || rememberedOnBack == empty) {
                rememberedOnBack = new PrintRunnable(onSave, onExit, text, 4);
                composer.updateRememberedValue(rememberedOnBack);
            }
            Function0 onBack = (Function0) rememberedOnBack;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047222144);
            // The discard dialog is composed only while its saveable flag is true. Its handlers are
            // remembered only inside that branch.
            if ((Boolean) discardDialogShown.getValue()) {
                // When the flag turns false, these groups leave the composition and their
                // remembered handlers are forgotten. They are created again the next time the
                // dialog shows.
                composer.startReplaceGroup(-2047220072);
                boolean discardChanged = composer.changed(discardDialogShown) | onExitBits == 256;
                Object rememberedDiscard = composer.rememberedValue();
                if (discardChanged || rememberedDiscard == empty) {
                    rememberedDiscard = new ActionHandler(onExit, discardDialogShown, 3);
                    composer.updateRememberedValue(rememberedDiscard);
                }
                Function0 discard = (Function0) rememberedDiscard;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047216673);
                boolean closeDiscardChanged = composer.changed(discardDialogShown);
                Object rememberedCloseDiscard = composer.rememberedValue();
                if (closeDiscardChanged || rememberedCloseDiscard == empty) {
                    rememberedCloseDiscard = new ClickHandler(discardDialogShown, 15);
                    composer.updateRememberedValue(rememberedCloseDiscard);
                }
                Function0 closeDiscardDialog = (Function0) rememberedCloseDiscard;
                composer.endReplaceGroup();
                IconComposables.discardDialog(false, discard, closeDiscardDialog, composer, 0, 1);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047213888);
            // The save dialog is composed only while its flag is true.
            if ((Boolean) saveDialogShown.getValue()) {
                composer.startReplaceGroup(-2047212074);
                // saveFromDialog pairs saveAndExit with the save-dialog flag it captures, and
                // discardFromDialog pairs onExit with the same flag.
                boolean saveFromDialogChanged = composer.changed(saveDialogShown) | composer.changed(saveAndExit);
                Object rememberedSaveFromDialog = composer.rememberedValue();
                if (saveFromDialogChanged || rememberedSaveFromDialog == empty) {
                    rememberedSaveFromDialog = new ActionHandler(saveAndExit, saveDialogShown, 4);
                    composer.updateRememberedValue(rememberedSaveFromDialog);
                }
                Function0 saveFromDialog = (Function0) rememberedSaveFromDialog;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047208714);
                boolean discardFromDialogChanged = composer.changed(saveDialogShown) | onExitBits == 256;
                Object rememberedDiscardFromDialog = composer.rememberedValue();
                if (discardFromDialogChanged || rememberedDiscardFromDialog == empty) {
                    rememberedDiscardFromDialog = new ActionHandler(onExit, saveDialogShown, 5);
                    composer.updateRememberedValue(rememberedDiscardFromDialog);
                }
                Function0 discardFromDialog = (Function0) rememberedDiscardFromDialog;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047205379);
                boolean closeSaveDialogChanged = composer.changed(saveDialogShown);
                Object rememberedCloseSaveDialog = composer.rememberedValue();
                if (closeSaveDialogChanged || rememberedCloseSaveDialog == empty) {
                    rememberedCloseSaveDialog = new ClickHandler(saveDialogShown, 16);
                    composer.updateRememberedValue(rememberedCloseSaveDialog);
                }
                Function0 closeSaveDialog = (Function0) rememberedCloseSaveDialog;
                composer.endReplaceGroup();
                IconComposables.saveDialog(saveFromDialog, discardFromDialog, closeSaveDialog, composer, 0);
            }
            composer.endReplaceGroup();
            // Bit 1 of defaults marks enabled as defaulted, so BackHandler replaces the false
            // passed here with true. This back handler is therefore always enabled.
            BackHandlerKt.BackHandler(false, onBack, composer, 0, 1);
            // Resolves the background color from the resource id held in backgroundColorId; the
            // value must be a valid color resource id.
            long backgroundColor = ColorResources_androidKt.colorResource(((Number) backgroundColorId.getValue()).intValue(), composer, 0);
            // rememberComposableLambda keeps one lambda instance per key across recompositions and
            // refreshes what it captures. The toolbar receives every handler plus menuShown, and
            // the body receives the style, text, isLight and rightToLeft.
            Material.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1848582674, true, new EditorToolbarContent(onBack, onSave, onDiscard, openMenu, closeMenu, onShare, menuShown), composer, 54),
                    backgroundColor,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2098971431, true, new BodyContent(textStyle, text, isLight, rightToLeft), composer, 54), composer, 0);
        }
        // Recomposition of this function reuses the same three arguments and the original changed
        // bits.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextFieldUpdate(importRepository, initialText, onExit, changed));
        }
    }

    /**
     * Entry composable. It resolves ImportRepository from the nearest ViewModelStoreOwner through
     * Koin and applies system-bar settings around a wrapper built from the view model, initialText
     * and onExit. Both arguments must be non-null.
     */
    public static final void textFieldScreen(String initialText, Function0 onExit, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(initialText, "initialText");
        Intrinsics.checkNotNullParameter(onExit, "onExit");
        composer.startRestartGroup(-974114389);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(initialText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Two slots are checked here: 18 is the unchanged mark for both initialText and onExit,
        // with the force bit clear.
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onExit) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1614864554);
            // Composing without a ViewModelStoreOwner in scope throws IllegalStateException
            // instead of creating an unscoped view model.
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            CreationExtras extras = getViewModelContext(storeOwner, composer);
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            // Resolution goes through the owner's ViewModelStore, so recompositions under the same
            // owner get the stored instance rather than a new one; the null arguments leave key,
            // qualifier and parameters unset.
            ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ImportRepository.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
            composer.endReplaceableGroup();
            ImportRepository importRepository = (ImportRepository) viewModel;
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey themeKey = MigrationKey.INSTANCE;
            // isLight and barColorId use the same key and selectors (10 and 6) as isLight and
            // backgroundColorId in textFieldContent, so the bars and the scaffold background
            // follow the same settings.
            State isLight = SnapshotStateKt.collectAsState(requestRepository.load(themeKey, new LambdaDispatcher(10)), null, composer, 0, 1);
            State barColorId = SnapshotStateKt.collectAsState(requestRepository.load(themeKey, new LambdaDispatcher(6)), null, composer, 0, 1);
            State rightToLeft = SnapshotStateKt.collectAsState(requestRepository.load(ContentKey.INSTANCE), null, composer, 0, 1);
            // barColorId is unboxed with intValue, so it must be non-null here.
            SystemBarsComposables.systemBars((Boolean) isLight.getValue(), ((Number) barColorId.getValue()).intValue(), (Boolean) rightToLeft.getValue(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1167361891, true, new ComposeWrapper(importRepository, initialText, onExit, 3), composer, 54), composer, 3072);
        }
        // The restart lambda re-enters with only initialText and onExit; the view model is looked
        // up again from the store owner.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new TextFieldScreenUpdate(initialText, onExit, changed));
        }
    }

    /**
     * Returns normally for any non-null obj and throws a NullPointerException carrying message
     * otherwise.
     */
    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    /**
     * The result is passed to resolveViewModel as the creation extras. The replaceable group keeps
     * this call's slot position stable in the caller.
     */
    public static final CreationExtras getViewModelContext(ViewModelStoreOwner viewModelStoreOwner, Composer composer) {
        composer.startReplaceableGroup(19932612);
        // Owners without a default factory get CreationExtras.Empty.INSTANCE as extras.
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        composer.endReplaceableGroup();
        return extras;
    }

    /**
     * Plain int equality with no boxing.
     */
    public static final boolean equalInts(int first, int second) {
        return first == second;
    }

    /**
     * Splits size into its high and low floats, halves each and repacks them in the same order.
     * For example, a size packed from (10f, 4f) becomes (5f, 2f).
     */
    public static final long getHalfSize(long size) {
        // This value is treated as the unspecified size, which the exception below reports instead
        // of returning halved bits.
        if (size != 9205357640488583168L) {
            return packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                    Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
        }
        throw new IllegalStateException("Size is unspecified");
    }

}
