package textfield;

import E.J_2;

import H0.L;

import J.J1_2;

import N.C_2;
import N.a0_2;
import N.f0_2;
import N.f1_2;
import N.n_2;
import N.r_2;
import N.s_2;
import N.w0_2;

import Z.p_2;

import Z2.v_2;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.compose.ui.draw.ShadowGraphicsLayerElement;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;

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
import app.ui.compose.ScreenContent;
import app.ui.compose.TextFieldScreenUpdate;
import app.ui.compose.TextFieldUpdate;
import app.ui.icons.IconComposables;
import app.ui.screen.ActionHandler;
import app.ui.screen.BodyContent;
import app.ui.screen.ClickHandler;
import app.ui.screen.NavigationHandler;
import app.ui.screen.PrintRunnable;
import app.ui.screen.ToolbarContent;
import app.ui.system.SystemBarsComposables;

import b.A_2;
import b.D_2;
import b.l_2;

import textfield.a_2;
import textfield.b_2;
import textfield.f_2;

import g0.P_2;

import j$.util.DesugarCollections;

import java.text.Bidi;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import l3.j_2;

import q3.k_2;

import r3.h;

import s3.I_2;
import s3.s0_2;

import app.core2.A0;
import app.core2.v0;

import z0.i0_2;

public abstract class FieldComposables {

    /**
     * val1 fills the high 32 bits and val2 the low 32. Example: 1f and 2f give
     * 0x3F800000_40000000. Raw bits keep NaN payloads unchanged.
     */
    public static final long packFloats(float val1, float val2) {
        long high = Float.floatToRawIntBits(val1);
        // The mask stops a negative val2 from sign-extending over the high half.
        long packed = Float.floatToRawIntBits(val2) & 0xffffffffL | high << 32;
        // static read kept, its value is not used
        int ignored = f0.a_2.b;
        return packed;
    }

    public static final void backHandler(boolean enabled, k3.a_2 onBack, r_2 composer, int changed, int defaults) {
        composer.Z(-361453782);
        int enabledDefault = defaults & 1;
        int dirty;
        if (enabledDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (composer.h(enabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Mask 0x13 equal to 18 means both arguments are reported unchanged and nothing forces a
        // run. In that case, and only if composer.C() allows it, the body is skipped.
        if ((((changed & 0x30) == 0 ? dirty | (composer.g(onBack) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            if (enabledDefault != 0) {
                enabled = true;
            }
            f0_2 currentOnBack = s_2.X(onBack, composer);
            // Each group opened with Y or X is closed by s(false) before the next group opens.
            composer.Y(-971159753);
            Object rememberedValue = composer.M();
            a0_2 empty = n_2.a;
            // The callback is built only on the first composition. Later changes to enabled reach
            // it through the effect keyed below, not by rebuilding it.
            if (rememberedValue == empty) {
                rememberedValue = new b_2(enabled, currentOnBack);
                composer.h0(rememberedValue);
            }
            b_2 backCallback = (b_2) rememberedValue;
            composer.s(false);
            composer.Y(-971159481);
            // The effect is rebuilt whenever the callback or enabled changes, so the callback's
            // enabled flag follows the argument.
            boolean callbackChanged = composer.g(backCallback) | composer.h(enabled);
            Object rememberedValue2 = composer.M();
            if (callbackChanged || rememberedValue2 == empty) {
                rememberedValue2 = new C.b_2(4, backCallback, enabled);
                composer.h0(rememberedValue2);
            }
            k3.a_2 enabledEffect = (k3.a_2) rememberedValue2;
            composer.s(false);
            s_2.i(enabledEffect, composer);
            C_2 ownerLocal = f_2.a;
            composer.Y(-2068013981);
            b.C_2 dispatcherOwner = (b.C_2) composer.l(f_2.a);
            composer.Y(1680121597);
            // The owner is looked up in a fixed order: first the composition local, then the view
            // tree, then the context chain. The first one found wins.
            if (dispatcherOwner == null) {
                View view = (View) composer.l(AndroidCompositionLocals_androidKt.f);
                j_2.e(view, "<this>");
                dispatcherOwner = (b.C_2) k_2.N(k_2.Q(k_2.O(view, D_2.k), D_2.l));
            }
            composer.s(false);
            if (dispatcherOwner == null) {
                // walk the context wrappers until an owner is found
                Context context = (Context) composer.l(AndroidCompositionLocals_androidKt.b);
                while (true) {
                    // ContextWrappers are unwrapped until one is an owner. A context that is not a
                    // ContextWrapper ends the search with null.
                    if (context instanceof ContextWrapper) {
                        if (!(context instanceof b.C_2)) {
                            context = ((ContextWrapper) context).getBaseContext();
                            continue;
                        }
                    } else {
                        context = null;
                    }
                    dispatcherOwner = (b.C_2) context;
                    break;
                }
            }
            composer.s(false);
            if (dispatcherOwner == null) {
                throw new IllegalStateException("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner"
                        .toString());
            }
            A_2 onBackPressedDispatcher = dispatcherOwner.a();
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.l(AndroidCompositionLocals_androidKt.getLocalLifecycleOwner());
            composer.Y(-971159120);
            // Registration is redone whenever the dispatcher, the lifecycle owner or the callback
            // changes.
            boolean changed2 = composer.g(onBackPressedDispatcher) | composer.g(lifecycleOwner) | composer.g(backCallback);
            Object rememberedValue3 = composer.M();
            if (changed2 || rememberedValue3 == empty) {
                rememberedValue3 = new J_2(onBackPressedDispatcher, lifecycleOwner, backCallback, 7);
                composer.h0(rememberedValue3);
            }
            k3.c_2 lifecycleEffect = (k3.c_2) rememberedValue3;
            composer.s(false);
            s_2.c(lifecycleOwner, onBackPressedDispatcher, lifecycleEffect, composer);
        }
        w0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            // The restart lambda captures the same changed and defaults, so a recomposition
            // repeats this call with the same flags.
            endRestartGroup.d = new a_2(enabled, onBack, changed, defaults);
        }
    }

    public static final void bidiText(String text, boolean isRtl, V.a_2 content, r_2 composer, int changed) {
        j_2.e(text, "text");
        composer.Z(2038619015);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(isRtl) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.i(content) ? 256 : 128;
        }
        if ((dirty & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            // The values -1 and -2 ask Bidi to take the base direction from the first strong char.
            // When there is none, it falls back to RTL for -1 and LTR for -2.
            int bidiFlags = isRtl ? -1 : -2;
            Bidi bidi = new Bidi(text, bidiFlags);
            boolean checked = h.a0(text);
            V0.k_2 textDirection = V0.k_2.Ltr;
            V0.k_2 rtlDirection = V0.k_2.Rtl;
            // When h.a0 holds for the text, the direction comes from isRtl alone. Otherwise it
            // comes from the base direction Bidi found.
            if (checked) {
                if (!isRtl) {
                    if (isRtl) {
                        throw new D0.f_2();
                    }
                } else {
                    textDirection = rtlDirection;
                }
            } else {
                boolean baseIsLeftToRight = bidi.baseIsLeftToRight();
                if (!baseIsLeftToRight) {
                    if (baseIsLeftToRight) {
                        throw new D0.f_2();
                    }
                    textDirection = rtlDirection;
                }
            }
            s_2.a(i0_2.l.a(textDirection), content, composer, dirty >> 3 & 0x70 | 8);
        }
        w0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new LabeledContent(text, isRtl, content, changed);
        }
    }

    public static final long packFloatsRaw(float first, float second) {
        long high = Float.floatToRawIntBits(first);
        return Float.floatToRawIntBits(second) & 0xffffffffL | high << 32;
    }

    public static final void textFieldContent(ImportRepository importRepository, String initialText, k3.a_2 onExit, r_2 composer, int changed) {
        composer.Z(-1606747927);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.i(importRepository) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.g(initialText) ? 32 : 16;
        }
        int dirty2 = (changed & 0x180) == 0 ? dirty | (composer.i(onExit) ? 256 : 128) : dirty;
        if ((dirty2 & 0x93) == 146 && composer.C()) {
            composer.R();
        } else {
            composer.T();
            if ((changed & 1) != 0 && !composer.B()) {
                composer.R();
            }
            composer.t();
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey migrationKey = MigrationKey.INSTANCE;
            f0_2 collectAsState = s_2.A(requestRepository.executeWith(migrationKey, new LambdaDispatcher(10)), composer);
            RequestRepository requestRepository2 = importRepository.requests;
            requestRepository2.getClass();
            f1_2 collectAsState2 = s_2.A(requestRepository2.executeWith(migrationKey, new LambdaDispatcher(6)), composer);
            f1_2 collectAsState3 = s_2.A(requestRepository2.executeWith(migrationKey, new LambdaDispatcher(9)), composer);
            f1_2 collectAsState4 = s_2.A(requestRepository2.executeWith(LayoutKey.INSTANCE, new LambdaDispatcher(7)), composer);
            f1_2 collectAsState5 = s_2.A(requestRepository2.executeWith(ResultKey.INSTANCE, new LambdaDispatcher(4)), composer);
            f0_2 collectAsState6 = s_2.A(requestRepository2.executeRequest(SizeKey.INSTANCE), composer);
            f0_2 collectAsState7 = s_2.A(requestRepository2.executeRequest(ContentKey.INSTANCE), composer);
            Object[] objArr = new Object[0];
            composer.X(-2047257274);
            // Bits 0x70 equal to 32 mean initialText changed. Only then is the initializer
            // replaced.
            int textChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer.M();
            a0_2 empty = n_2.a;
            if (textChanged != 0 || rememberedValue == empty) {
                rememberedValue = new TextLambda(3, initialText);
                composer.h0(rememberedValue);
            }
            k3.a_2 textInitializer = (k3.a_2) rememberedValue;
            composer.s(false);
            f0_2 rememberSaveable = (f0_2) n3.a_2.V(objArr, null, textInitializer, composer, 0, 6);
            Object[] objArr2 = new Object[0];
            composer.X(-2047254880);
            Object rememberedValue2 = composer.M();
            if (rememberedValue2 == empty) {
                rememberedValue2 = new StateFactory(14);
                composer.h0(rememberedValue2);
            }
            k3.a_2 initializer2 = (k3.a_2) rememberedValue2;
            composer.s(false);
            f0_2 rememberSaveable2 = (f0_2) n3.a_2.V(objArr2, null, initializer2, composer, 3072, 6);
            Object[] objArr3 = new Object[0];
            composer.X(-2047252608);
            Object rememberedValue3 = composer.M();
            if (rememberedValue3 == empty) {
                rememberedValue3 = new StateFactory(12);
                composer.h0(rememberedValue3);
            }
            k3.a_2 initializer3 = (k3.a_2) rememberedValue3;
            composer.s(false);
            f0_2 rememberSaveable3 = (f0_2) n3.a_2.V(objArr3, null, initializer3, composer, 3072, 6);
            Object[] objArr4 = new Object[0];
            composer.X(-2047250592);
            Object rememberedValue4 = composer.M();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new StateFactory(13);
                composer.h0(rememberedValue4);
            }
            k3.a_2 initializer4 = (k3.a_2) rememberedValue4;
            composer.s(false);
            f0_2 rememberSaveable4 = (f0_2) n3.a_2.V(objArr4, null, initializer4, composer, 3072, 6);
            L textStyleData = new L(q0.c_2.s(((Number) collectAsState3.getValue()).intValue(), composer), ((V0.m_2) collectAsState4.getValue()).a, null,
                    (M0.m_2) collectAsState5.getValue(), 0L, 0, 0L, 16777180);
            composer.X(-2047242086);
            boolean z = composer.i(importRepository) | composer.g(rememberSaveable);
            // 256 in these bits means onExit changed. Every handler that captures onExit checks it
            // so that a stale lambda is never kept.
            int i4 = dirty2 & 0x380;
            boolean z2 = z | i4 == 256;
            Object rememberedValue5 = composer.M();
            if (z2 || rememberedValue5 == empty) {
                rememberedValue5 = new NavigationHandler(importRepository, rememberSaveable, onExit);
                composer.h0(rememberedValue5);
            }
            k3.a_2 navigate = (k3.a_2) rememberedValue5;
            composer.s(false);
            composer.X(-2047239781);
            boolean changed2 = composer.g(rememberSaveable4);
            Object rememberedValue6 = composer.M();
            if (changed2 || rememberedValue6 == empty) {
                rememberedValue6 = new ClickHandler(rememberSaveable4, 12);
                composer.h0(rememberedValue6);
            }
            k3.a_2 clear = (k3.a_2) rememberedValue6;
            composer.s(false);
            composer.X(-2047238406);
            boolean changed3 = composer.g(rememberSaveable4);
            Object rememberedValue7 = composer.M();
            if (changed3 || rememberedValue7 == empty) {
                rememberedValue7 = new ClickHandler(rememberSaveable4, 13);
                composer.h0(rememberedValue7);
            }
            k3.a_2 copy = (k3.a_2) rememberedValue7;
            composer.s(false);
            composer.X(-2047236581);
            boolean changed4 = composer.g(collectAsState6) | composer.g(rememberSaveable2) | composer.g(navigate);
            Object rememberedValue8 = composer.M();
            if (changed4 || rememberedValue8 == empty) {
                rememberedValue8 = new PrintRunnable(navigate, collectAsState6, rememberSaveable2, 3);
                composer.h0(rememberedValue8);
            }
            k3.a_2 submit = (k3.a_2) rememberedValue8;
            composer.s(false);
            composer.X(-2047231762);
            boolean changed5 = composer.g(rememberSaveable3);
            Object rememberedValue9 = composer.M();
            if (changed5 || rememberedValue9 == empty) {
                rememberedValue9 = new ClickHandler(rememberSaveable3, 14);
                composer.h0(rememberedValue9);
            }
            k3.a_2 dismiss = (k3.a_2) rememberedValue9;
            composer.s(false);
            composer.X(-2047229347);
            boolean changed6 = composer.g(clear) | composer.i(importRepository) | composer.g(rememberSaveable);
            Object rememberedValue10 = composer.M();
            if (changed6 || rememberedValue10 == empty) {
                rememberedValue10 = new NavigationHandler(clear, importRepository, rememberSaveable);
                composer.h0(rememberedValue10);
            }
            k3.a_2 paste = (k3.a_2) rememberedValue10;
            composer.s(false);
            composer.X(-2047226647);
            boolean changed7 = composer.g(rememberSaveable) | composer.g(submit) | i4 == 256;
            Object rememberedValue11 = composer.M();
            if (changed7 || rememberedValue11 == empty) {
                rememberedValue11 = new PrintRunnable(submit, onExit, rememberSaveable, 4);
                composer.h0(rememberedValue11);
            }
            k3.a_2 textChange = (k3.a_2) rememberedValue11;
            composer.s(false);
            composer.X(-2047222144);
            // This icon button is composed only while its saveable flag is true. Its handlers are
            // remembered only inside that branch.
            if ((Boolean) rememberSaveable3.getValue()) {
                composer.X(-2047220072);
                boolean changed8 = composer.g(rememberSaveable3) | i4 == 256;
                Object rememberedValue12 = composer.M();
                if (changed8 || rememberedValue12 == empty) {
                    rememberedValue12 = new ActionHandler(onExit, rememberSaveable3, 3);
                    composer.h0(rememberedValue12);
                }
                k3.a_2 leadingTrailingEvent = (k3.a_2) rememberedValue12;
                composer.s(false);
                composer.X(-2047216673);
                boolean changed9 = composer.g(rememberSaveable3);
                Object rememberedValue13 = composer.M();
                if (changed9 || rememberedValue13 == empty) {
                    rememberedValue13 = new ClickHandler(rememberSaveable3, 15);
                    composer.h0(rememberedValue13);
                }
                k3.a_2 trailingClickEvent = (k3.a_2) rememberedValue13;
                composer.s(false);
                IconComposables.iconButton(false, leadingTrailingEvent, trailingClickEvent, composer, 0, 1);
            }
            composer.s(false);
            composer.X(-2047213888);
            // This toggle is composed only while its flag is true.
            if ((Boolean) rememberSaveable2.getValue()) {
                composer.X(-2047212074);
                boolean changed10 = composer.g(rememberSaveable2) | composer.g(navigate);
                Object rememberedValue14 = composer.M();
                if (changed10 || rememberedValue14 == empty) {
                    rememberedValue14 = new ActionHandler(navigate, rememberSaveable2, 4);
                    composer.h0(rememberedValue14);
                }
                k3.a_2 leadingClick = (k3.a_2) rememberedValue14;
                composer.s(false);
                composer.X(-2047208714);
                boolean changed11 = composer.g(rememberSaveable2) | i4 == 256;
                Object rememberedValue15 = composer.M();
                if (changed11 || rememberedValue15 == empty) {
                    rememberedValue15 = new ActionHandler(onExit, rememberSaveable2, 5);
                    composer.h0(rememberedValue15);
                }
                k3.a_2 leadingEvent = (k3.a_2) rememberedValue15;
                composer.s(false);
                composer.X(-2047205379);
                boolean changed12 = composer.g(rememberSaveable2);
                Object rememberedValue16 = composer.M();
                if (changed12 || rememberedValue16 == empty) {
                    rememberedValue16 = new ClickHandler(rememberSaveable2, 16);
                    composer.h0(rememberedValue16);
                }
                k3.a_2 leadingClickEvent = (k3.a_2) rememberedValue16;
                composer.s(false);
                IconComposables.iconToggle(leadingClick, leadingEvent, leadingClickEvent, composer, 0);
            }
            composer.s(false);
            // Bit 1 of defaults marks enabled as defaulted, so backHandler replaces the false
            // passed here with true. This back handler is therefore always enabled.
            backHandler(false, textChange, composer, 0, 1);
            long colorOf = q0.c_2.s(((Number) collectAsState2.getValue()).intValue(), composer);
            J1_2.a(null, null, V.b_2.d(-1848582674, new ToolbarContent(textChange, submit, dismiss, clear, copy, paste, rememberSaveable4), composer), null, null,
                    null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, colorOf, 0L,
                    V.b_2.d(2098971431, new BodyContent(textStyleData, rememberSaveable, collectAsState, collectAsState7), composer), composer, 384, 12582912, 98299);
        }
        w0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldUpdate(importRepository, initialText, onExit, changed);
        }
    }

    public static final void textFieldScreen(String initialText, k3.a_2 onExit, r_2 composer, int changed) {
        j_2.e(initialText, "initialText");
        j_2.e(onExit, "onExit");
        composer.Z(-974114389);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(initialText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((((changed & 0x30) == 0 ? dirty | (composer.i(onExit) ? 32 : 16) : dirty) & 0x13) == 18 && composer.C()) {
            composer.R();
        } else {
            composer.Y(-1614864554);
            ViewModelStoreOwner storeOwner = I1.b_2.a(composer);
            // A ViewModel cannot be resolved without a store owner, so composition stops with an
            // exception.
            if (storeOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                        .toString());
            }
            C2.h extras = getViewModelContext(storeOwner, composer);
            u4.a_2 scope = j4.b_2.a(composer);
            ViewModel viewModel = a3.c_2.E(l3.w_2.a(ImportRepository.class), ((l_2) storeOwner).f(), null, extras, null, scope, null);
            composer.s(false);
            ImportRepository importRepository = (ImportRepository) viewModel;
            RequestRepository requestRepository = importRepository.requests;
            requestRepository.getClass();
            MigrationKey migrationKey = MigrationKey.INSTANCE;
            f1_2 collectAsState = s_2.A(requestRepository.executeWith(migrationKey, new LambdaDispatcher(10)), composer);
            f1_2 collectAsState2 = s_2.A(requestRepository.executeWith(migrationKey, new LambdaDispatcher(6)), composer);
            f1_2 collectAsState3 = s_2.A(requestRepository.executeRequest(ContentKey.INSTANCE), composer);
            SystemBarsComposables.systemBars((Boolean) collectAsState.getValue(), ((Number) collectAsState2.getValue()).intValue(), (Boolean) collectAsState3.getValue(),
                    V.b_2.d(1167361891, new ScreenContent(importRepository, initialText, onExit, 3), composer), composer, 3072);
        }
        w0_2 endRestartGroup = composer.v();
        if (endRestartGroup != null) {
            endRestartGroup.d = new TextFieldScreenUpdate(initialText, onExit, changed);
        }
    }

    public static final z1.d_2 createNameKey(String name) {
        j_2.e(name, "name");
        return new z1.d_2(name);
    }

    public static void checkNotNull(Object obj, String message) {
        if (obj == null) {
            throw new NullPointerException(message);
        }
    }

    public static final void clearState(v.n_2 stateHelper) {
        v.k_2 clearedState = v.k_2.a;
        stateHelper.a.setValue(clearedState);
    }

    public static final C2.h getViewModelContext(ViewModelStoreOwner viewModelStoreOwner, r_2 composer) {
        composer.Y(19932612);
        // Owners without a default factory get H1.a_2.b as extras.
        C2.h extras = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory
                ? ((l_2) (HasDefaultViewModelProviderFactory) viewModelStoreOwner).e() : H1.a_2.b;
        composer.s(false);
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
            return c3.g_2.j(Float.intBitsToFloat((int) (size >> 32)) / 2.0F,
                    Float.intBitsToFloat((int) (size & 0xffffffffL)) / 2.0F);
        }
        throw new IllegalStateException("Size is unspecified");
    }

    public static k1.a_2 createTextLayoutInfo(TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        // On API 28 and above, the view supplies all of these values directly. The manual build
        // below runs only on older versions.
        if (sdkInt >= 28) {
            return new k1.a_2(r1.m_2.c(textView));
        }
        // The paint is copied so that the result does not share the view's paint object.
        TextPaint textPaint = new TextPaint(textView.getPaint());
        int sdkInt2 = Build.VERSION.SDK_INT;
        boolean rtlLayout = false;
        int breakStrategy;
        int hyphenationFrequency;
        if (sdkInt2 >= 23) {
            breakStrategy = 1;
            hyphenationFrequency = 1;
        } else {
            breakStrategy = 0;
            hyphenationFrequency = 0;
        }
        TextDirectionHeuristic defaultTextDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // Break strategy and hyphenation are read from the view only on API 23 and above. Below
        // that both stay 0.
        if (sdkInt >= 23) {
            breakStrategy = r1.k_2.a(textView);
            hyphenationFrequency = r1.k_2.d(textView);
        }
        TextDirectionHeuristic textDir;
        // Password text is always laid out LTR, whatever the layout direction.
        if (textView.getTransformationMethod() instanceof PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR;
        } else if (sdkInt >= 28 && (textView.getInputType() & 0xf) == 3) {
            byte directionality = Character.getDirectionality(r1.m_2.b(r1.l_2.a(textView.getTextLocale()))[0].codePointAt(0));
            textDir = directionality != 1 && directionality != 2 ? TextDirectionHeuristics.LTR
                    : TextDirectionHeuristics.RTL;
        } else {
            if (textView.getLayoutDirection() == 1) {
                rtlLayout = true;
            }
            switch (textView.getTextDirection()) {
                case 2:
                    textDir = TextDirectionHeuristics.ANYRTL_LTR;
                    break;
                case 3:
                    textDir = TextDirectionHeuristics.LTR;
                    break;
                case 4:
                    textDir = TextDirectionHeuristics.RTL;
                    break;
                case 5:
                    textDir = TextDirectionHeuristics.LOCALE;
                    break;
                case 6:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
                case 7:
                    textDir = TextDirectionHeuristics.FIRSTSTRONG_RTL;
                    break;
                // Any other value follows the view's layout direction, where 1 means RTL, and uses
                // first-strong detection.
                default:
                    textDir = rtlLayout ? TextDirectionHeuristics.FIRSTSTRONG_RTL
                            : TextDirectionHeuristics.FIRSTSTRONG_LTR;
                    break;
            }
        }
        return new k1.a_2(textPaint, textDir, breakStrategy, hyphenationFrequency);
    }

    /**
     * Each mask bit replaces an argument with a default. Bit 4 replaces the migrations, and bit 8
     * replaces the scope with a new one built from I_2.b and a fresh job.
     */
    public static y1.b_2 createDataStoreDelegate(LambdaDispatcher lambdaDispatcher, x3.d_2 scopeHolder, int mask) {
        k3.c_2 migrations = lambdaDispatcher;
        if ((mask & 4) != 0) {
            migrations = y1.a_2.j;
        }
        if ((mask & 8) != 0) {
            z3.d_2 context = I_2.b;
            s0_2 job = s3.B_2.b();
            context.getClass();
            scopeHolder = s3.B_2.a(c3.g_2.T(context, job));
        }
        j_2.e(migrations, "produceMigrations");
        j_2.e(scopeHolder, "scope");
        return new y1.b_2(migrations, scopeHolder);
    }

    public static final A0 viewModelDefault(r_2 composer) {
        Object[] objArr = new Object[0];
        G.w_2 saver = A0.i;
        boolean changed = composer.e(0);
        Object rememberedValue = composer.M();
        // The initializer is rebuilt only when composer.e(0) reports a change or nothing is stored
        // yet. Saved state is restored through A0.i.
        if (changed || rememberedValue == n_2.a) {
            rememberedValue = new v0(0);
            composer.h0(rememberedValue);
        }
        return (A0) n3.a_2.V(objArr, saver, (k3.a_2) rememberedValue, composer, 0, 4);
    }

    public static void setFirstBaselineToTopHeight(TextView textView, int height) {
        if (height < 0) {
            throw new IllegalArgumentException();
        }
        if (Build.VERSION.SDK_INT >= 28) {
            r1.m_2.d(textView, height);
            return;
        }
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        // With font padding included, the top metric is the distance to the first baseline, not
        // the ascent.
        int ascent = textView.getIncludeFontPadding() ? metrics.top : metrics.ascent;
        // ascent is negative, so the new top padding is height + ascent. Example: ascent -30 and
        // height 40 give padding 10. If height is no more than |ascent|, the padding is left as it
        // is.
        if (height > Math.abs(ascent)) {
            textView.setPadding(textView.getPaddingLeft(), height + ascent, textView.getPaddingRight(), textView.getPaddingBottom());
        }
    }

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence charSequence) {
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 30) {
            q1.a_2.a(editorInfo, charSequence);
        } else {
            charSequence.getClass();
            if (sdkInt >= 30) {
                q1.a_2.a(editorInfo, charSequence);
            } else {
                int start = editorInfo.initialSelStart;
                int end = editorInfo.initialSelEnd;
                // Start and end may arrive in either order. They are sorted so that selStart <=
                // selEnd.
                int selStart = start > end ? end : start;
                int selEnd = start > end ? start : end;
                int length = charSequence.length();
                // A negative start, or an end past the text length, cannot be mapped into the
                // text. Both cases store null text with a 0,0 selection instead.
                if (selStart >= 0 && selEnd <= length) {
                    // The low 12 bits hold the input class and variation, which is all the
                    // password test below needs.
                    int variation = editorInfo.inputType & 0xfff;
                    // password inputs do not expose their text
                    if (variation != 129 && variation != 225 && variation != 18) {
                        // Text up to 2048 chars is sent whole. Longer text is cut to a 2048-char
                        // window around the selection, and the selection offsets are rebased to
                        // that window.
                        if (length <= 2048) {
                            putSurroundingText(editorInfo, charSequence, selStart, selEnd);
                        } else {
                            int selLength = selEnd - selStart;
                            int keptSelLength;
                            // A selection longer than 1024 chars is dropped entirely, so its whole
                            // budget goes to the text around it. The window then holds only the
                            // text before and after it, and the selection collapses to a cursor.
                            if (selLength > 1024) {
                                keptSelLength = 0;
                            } else {
                                keptSelLength = selLength;
                            }
                            int inputLen = charSequence.length() - selEnd;
                            int rightLimit = 2048 - keptSelLength;
                            // When there is enough text before the selection, it may use at most
                            // 80% of the budget, which keeps at least 20% for text after the
                            // selection. Example: length 5000, selection 3000..3010, so 10 chars
                            // are kept and rightLimit is 2038. min(3000, 1630) is 1630, so
                            // trailingLen is min(1990, 408) = 408 and leadingLen is min(3000,
                            // 1630) = 1630.
                            int trailingLen = Math.min(inputLen, rightLimit - Math.min(selStart, (int) (rightLimit * 0.8)));
                            // Leading text takes whatever budget the trailing text left over. With
                            // the numbers above, leftIndex is 3000 - 1630 = 1370.
                            int leadingLen = Math.min(selStart, rightLimit - trailingLen);
                            int leftIndex = selStart - leadingLen;
                            // A window that starts on a low surrogate would split a pair, so the
                            // lone half is dropped and the head shrinks by one.
                            if (Character.isLowSurrogate(charSequence.charAt(leftIndex))) {
                                leftIndex++;
                                leadingLen--;
                            }
                            // A window that ends on a high surrogate would split a pair, so the
                            // last char is dropped.
                            if (Character.isHighSurrogate(charSequence.charAt(selEnd + trailingLen - 1))) {
                                trailingLen--;
                            }
                            // The offsets are relative to the window. In the example, head is
                            // 1630, end is 1640, and the window covers 1370..3418, which is 2048
                            // chars.
                            int newSelEnd = leadingLen + keptSelLength;
                            int totalLen = newSelEnd + trailingLen;
                            // If the selection was kept, the window is one contiguous slice.
                            // Otherwise the slices before and after the selection are joined
                            // without it.
                            putSurroundingText(editorInfo, keptSelLength != selLength
                                    ? TextUtils.concat(charSequence.subSequence(leftIndex, leftIndex + leadingLen),
                                    charSequence.subSequence(selEnd, trailingLen + selEnd))
                                    : charSequence.subSequence(leftIndex, totalLen + leftIndex), leadingLen, newSelEnd);
                        }
                    } else {
                        putSurroundingText(editorInfo, null, 0, 0);
                    }
                } else {
                    putSurroundingText(editorInfo, null, 0, 0);
                }
            }
        }
    }

    public static void setLastBaselineToBottomHeight(TextView textView, int height) {
        if (height < 0) {
            throw new IllegalArgumentException();
        }
        Paint.FontMetricsInt metrics = textView.getPaint().getFontMetricsInt();
        int descent = textView.getIncludeFontPadding() ? metrics.bottom : metrics.descent;
        // descent is positive, so the bottom padding is height - descent. Example: descent 8 and
        // height 20 give 12. A height not above the descent leaves the padding unchanged.
        if (height > Math.abs(descent)) {
            textView.setPadding(textView.getPaddingLeft(), textView.getPaddingTop(), textView.getPaddingRight(), height - descent);
        }
    }

    public static void putSurroundingText(EditorInfo editorInfo, CharSequence charSequence, int selectionHead, int selectionEnd) {
        // Extras may be absent on a fresh EditorInfo. A bundle is created first so the puts below
        // have a target.
        if (editorInfo.extras == null) {
            editorInfo.extras = new Bundle();
        }
        // The text is copied into a new builder, so later edits to the caller's sequence do not
        // change what is stored in the extras.
        SpannableStringBuilder copy = charSequence != null ? new SpannableStringBuilder(charSequence) : null;
        // These key strings must match the ones EditorInfoCompat reads. A renamed key makes the
        // stored text invisible to readers.
        editorInfo.extras.putCharSequence("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT", copy);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD", selectionHead);
        editorInfo.extras.putInt("androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END", selectionEnd);
    }

    public static p_2 shadow(p_2 modifier, float elevation, P_2 shape, int mask) {
        boolean clip;
        if ((mask & 4) != 0) {
            // clip is computed only when bit 4 is set. It is then true exactly when elevation is
            // above zero.
            clip = Float.compare(elevation, 0) > 0;
        } else {
            clip = false;
        }
        long color = g0.D_2.a;
        // With no elevation and no clip, the modifier is returned as is. Float.compare ranks NaN
        // above zero, so a NaN elevation still adds the element.
        return Float.compare(elevation, 0) > 0 || clip ? modifier.g(new ShadowGraphicsLayerElement(elevation, shape, clip, color, color)) : modifier;
    }

    public static final z1.d_2 newNameKey(String name) {
        j_2.e(name, "name");
        return new z1.d_2(name);
    }

    /**
     * An empty input returns the shared empty list, and size 1 returns a singleton list. Larger
     * inputs are copied before wrapping, so later changes to the input do not show through.
     */
    public static final List copyToImmutableList(List list) {
        int size = list.size();
        return size != 0
                ? size != 1 ? DesugarCollections.unmodifiableList(new ArrayList<>(list))
                : Collections.singletonList(Z2.m_2.c0(list)) : Z2.u_2.i;
    }

    public static final Map toImmutableMap(Map map) {
        int size = map.size();
        Map singletonMap;
        if (size != 0) {
            if (size != 1) {
                // LinkedHashMap keeps the input's iteration order in the copy.
                singletonMap = DesugarCollections.unmodifiableMap(new LinkedHashMap<>(map));
            } else {
                Map.Entry first = (Map.Entry) Z2.m_2.b0((Iterable) map.entrySet());
                singletonMap = Collections.singletonMap(first.getKey(), first.getValue());
            }
        } else {
            singletonMap = v_2.i;
        }
        return singletonMap;
    }

    public static ActionMode.Callback unwrapCallback(ActionMode.Callback callback) {
        // From API 26 on, a wrapped callback is unwrapped to the one it holds. Any other callback
        // is returned unchanged.
        return callback instanceof r1.n_2 && Build.VERSION.SDK_INT >= 26 ? ((r1.n_2) callback).a : callback;
    }

    public static p_2 scrollModifier(p_2 modifier, A0 scrollState) {
        return Z.a_2.b(modifier, new androidx.compose.foundation.h(scrollState, false, null, true, true));
    }

    public static ActionMode.Callback wrapCallback(ActionMode.Callback callback, TextView textView) {
        int sdkInt = Build.VERSION.SDK_INT;
        // Wrapping happens only on API 26 and 27, never for null, and never twice for the same
        // callback.
        if (sdkInt < 26 || sdkInt > 27 || (callback instanceof r1.n_2) || callback == null) {
            return callback;
        }
        return new r1.n_2(callback, textView);
    }
}
