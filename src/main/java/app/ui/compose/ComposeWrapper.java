/*
 * Every branch casts the composer, skips when the changed value allows it, and only then casts the
 * untyped slots to the types that branch needs. A slot holding the wrong type therefore fails with
 * ClassCastException only when that kind is actually composed. Kind 2 hands its screen state on to
 * MultiContent, linking the two classes.
 */
package app.ui.compose;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.Spring;
import androidx.compose.animation.core.SpringSpec;

import animation.Transitions;

import app.importer.ImportRepository;
import app.ui.helpers.ToggleComposables;

import textfield.FieldComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import handlers.RefLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import lambdas.ComposableLambdas;

import material.Bars;

import androidx.compose.ui.platform.CompositionLocalsKt;

import androidx.compose.ui.res.ColorResources_androidKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.State;

import androidx.compose.foundation.text.selection.TextSelectionColors;
import androidx.compose.foundation.text.selection.TextSelectionColorsKt;

import model.DefaultMode;
import model.Screen;

import kotlin.Unit;

import androidx.compose.ui.unit.LayoutDirection;

/**
 * Content body with three captured slots whose meaning depends on kind: locals provider, top
 * bar, animated button, or the editor's text field for any other kind.
 */
public final class ComposeWrapper implements Function2 {
    /**
     * The slots are untyped and their meaning is fixed per kind; for kind 2 they are the screen
     * state, the selection mode state and the search mode state.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeWrapper(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public final int kind;
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                // A low-two-bit value of exactly 2 means the force bit is clear, so with a
                // skipping composer the body jumps to the group end; changed 3 or 0 always
                // composes.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Provides layout direction and selection colors to the content lambda held in
                    // third.
                    CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{CompositionLocalsKt.getLocalLayoutDirection().provides((LayoutDirection) this.first), TextSelectionColorsKt.getLocalTextSelectionColors().provides((TextSelectionColors) this.second)}, (Function2) this.third, composer, 8);
                }
                break;
            case 1:
                Composer composer2 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The top bar parts are read from ObjectRef holders at composition time, so
                    // later assignments to them are picked up.
                    Function2 navigationIcon = (Function2) ((ObjectRef) this.first).element;
                    // The bar color comes from a fixed color resource id, the same one
                    // DropdownItemContent uses for its button text.
                    long color = ColorResources_androidKt.colorResource(2131099720, composer2, 0);
                    Function3 actions = (Function3) ((ObjectRef) this.second).element;
                    // The title slot is a remembered lambda keyed -735414497 that reads the third
                    // ObjectRef when it runs, while the navigation icon and actions are read once
                    // here.
                    Bars.TopAppBar((Function2) ComposableLambdas.remember(-735414497, new RefLambda(2, (ObjectRef) this.third), composer2), null, navigationIcon, actions, color, 0L, 0.0f, composer2, 6);
                }
                break;
            case 2:
                Composer composer3 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    State state = (MutableState) this.first;
                    // The button is visible only when the screen equals DefaultMode.INSTANCE and
                    // both selection and search mode are off; e.g. DefaultMode with search on
                    // gives false.
                    boolean visible = !Intrinsics.areEqual((Screen) state.getValue(), DefaultMode.INSTANCE) || ToggleComposables.isSelectionMode((MutableState) this.second) || ToggleComposables.isSearchMode((MutableState) this.third) ? false : true;
                    // Enter and exit each get their own non-bouncing spring with stiffness 400,
                    // scaling from or to 0 around the same center.
                    SpringSpec spring = AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 400.0f, null);
                    Object center = Transitions.center;
                    // MultiContent with kind 2 falls to its default branch, which draws the
                    // floating action button whose click lambda is remembered against this same
                    // state.
                    AnimatedVisibilityKt.AnimatedVisibility(visible, null, Transitions.scaleIn(spring, 0.0f, center), Transitions.scaleOut(AnimationSpecKt.spring(Spring.DampingRatioNoBouncy, 400.0f, null), 0.0f, center), null, (Function3) ComposableLambdas.remember(-541275586, new MultiContent(2, state), composer3), composer3, 200064, 18);
                }
                break;
            default:
                Composer composer4 = (Composer) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    // Here first must be an ImportRepository, second the initial text and third
                    // the exit callback; any kind above 2 lands here.
                    String initialText = (String) this.second;
                    Function0 onExit = (Function0) this.third;
                    FieldComposables.textFieldContent((ImportRepository) this.first, initialText, onExit, composer4, 0);
                }
                break;
        }
        return unit;
    }
}
