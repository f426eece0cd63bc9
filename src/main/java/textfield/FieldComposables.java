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

public abstract class FieldComposables {

    /**
     * val1 fills the high 32 bits and val2 the low 32. Example: 1f and 2f give
     * 0x3F800000_40000000. Raw bits keep NaN payloads unchanged.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask stops a negative val2 from sign-extending over the high half.
        long packed = Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
        return packed;
    }

    public static final void bidiText(String text, boolean isRtl, Function2 content, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(text, "text");
        composer.startRestartGroup(2038619015);
        int dirty;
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
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The values -1 and -2 ask Bidi to take the base direction from the first strong char.
            // When there is none, it falls back to RTL for -1 and LTR for -2.
            int bidiFlags = isRtl ? -1 : -2;
            Bidi bidi = new Bidi(text, bidiFlags);
            boolean checked = StringsKt.isBlank(text);
            LayoutDirection textDirection = LayoutDirection.Ltr;
            LayoutDirection rtlDirection = LayoutDirection.Rtl;
            // When the text is blank, the direction comes from isRtl alone. Otherwise it
            // comes from the base direction Bidi found.
            if (checked) {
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
            CompositionLocalKt.CompositionLocalProvider(CompositionLocalsKt.getLocalLayoutDirection().provides(textDirection), content, composer, dirty >> 3 & 0x70 | 8);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new LabeledContent(text, isRtl, content, changed));
        }
    }

    public static final long packFloatsRaw(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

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
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.changedInstance(onExit) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            }
            composer.endDefaults();
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey migrationKey = MigrationKey.INSTANCE;
            State collectAsState = SnapshotStateKt.collectAsState(requestRepository.load(migrationKey, new LambdaDispatcher(10)), null, composer, 0, 1);
            RequestRepository requestRepository2 = importRepository.requests;
            requestRepository2.getClass();
            State collectAsState2 = SnapshotStateKt.collectAsState(requestRepository2.load(migrationKey, new LambdaDispatcher(6)), null, composer, 0, 1);
            State collectAsState3 = SnapshotStateKt.collectAsState(requestRepository2.load(migrationKey, new LambdaDispatcher(9)), null, composer, 0, 1);
            State collectAsState4 = SnapshotStateKt.collectAsState(requestRepository2.load(LayoutKey.INSTANCE, new LambdaDispatcher(7)), null, composer, 0, 1);
            State collectAsState5 = SnapshotStateKt.collectAsState(requestRepository2.load(ResultKey.INSTANCE, new LambdaDispatcher(4)), null, composer, 0, 1);
            State collectAsState6 = SnapshotStateKt.collectAsState(requestRepository2.load(SizeKey.INSTANCE), null, composer, 0, 1);
            State collectAsState7 = SnapshotStateKt.collectAsState(requestRepository2.load(ContentKey.INSTANCE), null, composer, 0, 1);
            Object[] objArr = new Object[0];
            composer.startReplaceGroup(-2047257274);
            // Bits 0x70 equal to 32 mean initialText changed. Only then is the initializer
            // replaced.
            int textChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (textChanged != 0 || rememberedValue == empty) {
                rememberedValue = new TextLambda(3, initialText);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 textInitializer = (Function0) rememberedValue;
            composer.endReplaceGroup();
            MutableState rememberSaveable = (MutableState) Saveables.rememberSaveable(objArr, null, null, textInitializer, composer, 0, 6);
            Object[] objArr2 = new Object[0];
            composer.startReplaceGroup(-2047254880);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateFactory(14);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 initializer2 = (Function0) rememberedValue2;
            composer.endReplaceGroup();
            MutableState rememberSaveable2 = (MutableState) Saveables.rememberSaveable(objArr2, null, null, initializer2, composer, 3072, 6);
            Object[] objArr3 = new Object[0];
            composer.startReplaceGroup(-2047252608);
            Object rememberedValue3 = composer.rememberedValue();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateFactory(12);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 initializer3 = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            MutableState rememberSaveable3 = (MutableState) Saveables.rememberSaveable(objArr3, null, null, initializer3, composer, 3072, 6);
            Object[] objArr4 = new Object[0];
            composer.startReplaceGroup(-2047250592);
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateFactory(13);
                composer.updateRememberedValue(rememberedValue4);
            }
            Function0 initializer4 = (Function0) rememberedValue4;
            composer.endReplaceGroup();
            MutableState rememberSaveable4 = (MutableState) Saveables.rememberSaveable(objArr4, null, null, initializer4, composer, 3072, 6);
            TextStyle textStyleData = Material.textStyle(ColorResources_androidKt.colorResource(((Number) collectAsState3.getValue()).intValue(), composer, 0), collectAsState4.getValue(),
                    (FontFamily) collectAsState5.getValue());
            composer.startReplaceGroup(-2047242086);
            boolean z = composer.changedInstance(importRepository) | composer.changed(rememberSaveable);
            // 256 in these bits means onExit changed. Every handler that captures onExit checks it
            // so that a stale lambda is never kept.
            int i4 = dirty2 & 0x380;
            boolean z2 = z | i4 == 256;
            Object rememberedValue5 = composer.rememberedValue();
            if (z2 || rememberedValue5 == empty) {
                rememberedValue5 = new NavigationHandler(importRepository, rememberSaveable, onExit);
                composer.updateRememberedValue(rememberedValue5);
            }
            Function0 navigate = (Function0) rememberedValue5;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047239781);
            boolean changed2 = composer.changed(rememberSaveable4);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new ClickHandler(rememberSaveable4, 12);
                composer.updateRememberedValue(rememberedValue6);
            }
            Function0 clear = (Function0) rememberedValue6;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047238406);
            boolean changed3 = composer.changed(rememberSaveable4);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed3 || rememberedValue7 == empty) {
                rememberedValue7 = new ClickHandler(rememberSaveable4, 13);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 copy = (Function0) rememberedValue7;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047236581);
            boolean changed4 = composer.changed(collectAsState6) | composer.changed(rememberSaveable2) | composer.changed(navigate);
            Object rememberedValue8 = composer.rememberedValue();
            if (changed4 || rememberedValue8 == empty) {
                rememberedValue8 = new PrintRunnable(navigate, collectAsState6, rememberSaveable2, 3);
                composer.updateRememberedValue(rememberedValue8);
            }
            Function0 submit = (Function0) rememberedValue8;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047231762);
            boolean changed5 = composer.changed(rememberSaveable3);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed5 || rememberedValue9 == empty) {
                rememberedValue9 = new ClickHandler(rememberSaveable3, 14);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function0 dismiss = (Function0) rememberedValue9;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047229347);
            boolean changed6 = composer.changed(clear) | composer.changedInstance(importRepository) | composer.changed(rememberSaveable);
            Object rememberedValue10 = composer.rememberedValue();
            if (changed6 || rememberedValue10 == empty) {
                rememberedValue10 = new NavigationHandler(clear, importRepository, rememberSaveable);
                composer.updateRememberedValue(rememberedValue10);
            }
            Function0 paste = (Function0) rememberedValue10;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047226647);
            boolean changed7 = composer.changed(rememberSaveable) | composer.changed(submit) | i4 == 256;
            Object rememberedValue11 = composer.rememberedValue();
            if (changed7 || rememberedValue11 == empty) {
                rememberedValue11 = new PrintRunnable(submit, onExit, rememberSaveable, 4);
                composer.updateRememberedValue(rememberedValue11);
            }
            Function0 textChange = (Function0) rememberedValue11;
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047222144);
            // This icon button is composed only while its saveable flag is true. Its handlers are
            // remembered only inside that branch.
            if ((Boolean) rememberSaveable3.getValue()) {
                composer.startReplaceGroup(-2047220072);
                boolean changed8 = composer.changed(rememberSaveable3) | i4 == 256;
                Object rememberedValue12 = composer.rememberedValue();
                if (changed8 || rememberedValue12 == empty) {
                    rememberedValue12 = new ActionHandler(onExit, rememberSaveable3, 3);
                    composer.updateRememberedValue(rememberedValue12);
                }
                Function0 leadingTrailingEvent = (Function0) rememberedValue12;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047216673);
                boolean changed9 = composer.changed(rememberSaveable3);
                Object rememberedValue13 = composer.rememberedValue();
                if (changed9 || rememberedValue13 == empty) {
                    rememberedValue13 = new ClickHandler(rememberSaveable3, 15);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Function0 trailingClickEvent = (Function0) rememberedValue13;
                composer.endReplaceGroup();
                IconComposables.iconButton(false, leadingTrailingEvent, trailingClickEvent, composer, 0, 1);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-2047213888);
            // This toggle is composed only while its flag is true.
            if ((Boolean) rememberSaveable2.getValue()) {
                composer.startReplaceGroup(-2047212074);
                boolean changed10 = composer.changed(rememberSaveable2) | composer.changed(navigate);
                Object rememberedValue14 = composer.rememberedValue();
                if (changed10 || rememberedValue14 == empty) {
                    rememberedValue14 = new ActionHandler(navigate, rememberSaveable2, 4);
                    composer.updateRememberedValue(rememberedValue14);
                }
                Function0 leadingClick = (Function0) rememberedValue14;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047208714);
                boolean changed11 = composer.changed(rememberSaveable2) | i4 == 256;
                Object rememberedValue15 = composer.rememberedValue();
                if (changed11 || rememberedValue15 == empty) {
                    rememberedValue15 = new ActionHandler(onExit, rememberSaveable2, 5);
                    composer.updateRememberedValue(rememberedValue15);
                }
                Function0 leadingEvent = (Function0) rememberedValue15;
                composer.endReplaceGroup();
                composer.startReplaceGroup(-2047205379);
                boolean changed12 = composer.changed(rememberSaveable2);
                Object rememberedValue16 = composer.rememberedValue();
                if (changed12 || rememberedValue16 == empty) {
                    rememberedValue16 = new ClickHandler(rememberSaveable2, 16);
                    composer.updateRememberedValue(rememberedValue16);
                }
                Function0 leadingClickEvent = (Function0) rememberedValue16;
                composer.endReplaceGroup();
                IconComposables.iconToggle(leadingClick, leadingEvent, leadingClickEvent, composer, 0);
            }
            composer.endReplaceGroup();
            // Bit 1 of defaults marks enabled as defaulted, so BackHandler replaces the false
            // passed here with true. This back handler is therefore always enabled.
            BackHandlerKt.BackHandler(false, textChange, composer, 0, 1);
            long colorOf = ColorResources_androidKt.colorResource(((Number) collectAsState2.getValue()).intValue(), composer, 0);
            Material.Scaffold((Function2) ComposableLambdaKt.rememberComposableLambda(-1848582674, true, new EditorToolbarContent(textChange, submit, dismiss, clear, copy, paste, rememberSaveable4), composer, 54),
                    colorOf,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(2098971431, true, new BodyContent(textStyleData, rememberSaveable, collectAsState, collectAsState7), composer, 54), composer, 0);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextFieldUpdate(importRepository, initialText, onExit, changed));
        }
    }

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
        if ((((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onExit) ? 32 : 16) : dirty) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1614864554);
            ViewModelStoreOwner storeOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, LocalViewModelStoreOwner.$stable);
            // A ViewModel cannot be resolved without a store owner, so composition stops with an
            // exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            CreationExtras extras = getViewModelContext(storeOwner, composer);
            Scope scope = KoinApplicationKt.currentKoinScope(composer, 0);
            ViewModel viewModel = GetViewModelKt.resolveViewModel(Reflection.getOrCreateKotlinClass(ImportRepository.class), storeOwner.getViewModelStore(), null, extras, null, scope, null);
            composer.endReplaceableGroup();
            ImportRepository importRepository = (ImportRepository) viewModel;
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey migrationKey = MigrationKey.INSTANCE;
            State collectAsState = SnapshotStateKt.collectAsState(requestRepository.load(migrationKey, new LambdaDispatcher(10)), null, composer, 0, 1);
            State collectAsState2 = SnapshotStateKt.collectAsState(requestRepository.load(migrationKey, new LambdaDispatcher(6)), null, composer, 0, 1);
            State collectAsState3 = SnapshotStateKt.collectAsState(requestRepository.load(ContentKey.INSTANCE), null, composer, 0, 1);
            SystemBarsComposables.systemBars((Boolean) collectAsState.getValue(), ((Number) collectAsState2.getValue()).intValue(), (Boolean) collectAsState3.getValue(),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(1167361891, true, new ComposeWrapper(importRepository, initialText, onExit, 3), composer, 54), composer, 3072);
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new TextFieldScreenUpdate(initialText, onExit, changed));
        }
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static final CreationExtras getViewModelContext(ViewModelStoreOwner viewModelStoreOwner, Composer composer) {
        composer.startReplaceableGroup(19932612);
        // Owners without a default factory get CreationExtras.Empty.INSTANCE as extras.
        CreationExtras extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) viewModelStoreOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        composer.endReplaceableGroup();
        return extras;
    }

    public static final boolean equalInts(int first, int second) {
        return first == second;
    }

    /**
     * size holds the width in its high 32 bits and the height in its low 32 bits, both as float
     * bits. Example: 100 x 40 becomes 50 x 20.
     */
    public static final long getHalfSize(long size) {
        // This value marks an unspecified size, which cannot be halved, so it throws instead.
        if (size != 9205357640488583168L) {
            return packFloats(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                    Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
        }
        throw new IllegalStateException("Size is unspecified");
    }

}
