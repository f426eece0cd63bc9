package app.ui.compose;

import animation.AnimationDefaults;
import animation.EnterAnimation;
import animation.ExitAnimation;
import animation.ScaleSpec;
import animation.TransitionSpec;

import app.importer.ImportRepository;

import fields.FieldComposables;

import functions.Function0;
import functions.Function2;
import functions.Function3;

import graphics.TransformOrigin;

import handlers.RefLambda;

import intrinsics.Intrinsics;
import intrinsics.ObjectRef;

import lambda.ComposableLambdas;

import material.Dialogs;

import platform.Locals;

import resources.ColorResources;

import runtime.ComposerImpl;
import runtime.ComposerUtils;
import runtime.MutableState;
import runtime.ProvidedValue;
import runtime.State;

import selection.SelectionColors;
import selection.SelectionLocals;

import specs.AnimationSpecs;
import specs.SpringAnimation;
import specs.SpringConfig;

import status.IdleState;
import status.ScreenState;

import stdlib.Unit;

import toggles.ToggleComposables;

import unit.ButtonSize;

/**
 * Content body with three captured slots whose meaning depends on kind: locals provider, alert
 * dialog, animated button, or import field for any other kind.
 */
public final class ComposeWrapper implements Function2 {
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
                ComposerImpl composer = (ComposerImpl) composerArg;
                // Low two bits equal to 2 mean no input changed, so the group is skipped when
                // allowed.
                if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Provides button size and selection colors to the content lambda held in
                    // third.
                    ComposerUtils.provideLocals(new ProvidedValue[]{Locals.LOCAL_BUTTON_SIZE.provides((ButtonSize) this.first), SelectionLocals.LOCAL_SELECTION_COLORS.provides((SelectionColors) this.second)}, (Function2) this.third, composer, 8);
                }
                break;
            case 1:
                ComposerImpl composer2 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // The dialog parts are read from ObjectRef holders at composition time, so
                    // later assignments to them are picked up.
                    Function2 bodyLambda = (Function2) ((ObjectRef) this.first).element;
                    long color = ColorResources.colorResource(2131099720, composer2);
                    Function3 titleLambda = (Function3) ((ObjectRef) this.second).element;
                    Dialogs.AlertDialog(ComposableLambdas.composableLambda(-735414497, new RefLambda(2, (ObjectRef) this.third), composer2), null, bodyLambda, titleLambda, color, 0L, 0.0f, composer2, 6);
                }
                break;
            case 2:
                ComposerImpl composer3 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    State state = (MutableState) this.first;
                    // The button shows only when the screen is idle and neither the dialog nor the
                    // menu is open.
                    boolean visible = !Intrinsics.areEqual((ScreenState) state.getValue(), IdleState.INSTANCE) || ToggleComposables.isDialogOpen((MutableState) this.second) || ToggleComposables.isMenuOpen((MutableState) this.third) ? false : true;
                    SpringConfig defaultConfig = AnimationDefaults.DEFAULT_SPRING;
                    // Enter and exit both scale from 0 around the center with the same spring, so
                    // appearing and disappearing look symmetrical.
                    SpringAnimation spring = AnimationSpecs.spring(400.0f, null, 5);
                    long center = TransformOrigin.CENTER;
                    androidx.compose.animation.a_2.b(visible, null, new EnterAnimation(new TransitionSpec(null, null, new ScaleSpec(0.0f, center, spring), false, null, 55)), new ExitAnimation(new TransitionSpec(null, null, new ScaleSpec(0.0f, center, AnimationSpecs.spring(400.0f, null, 5)), false, null, 55)), null, ComposableLambdas.composableLambda(-541275586, new MultiContent(2, state), composer3), composer3, 200064);
                }
                break;
            default:
                ComposerImpl composer4 = (ComposerImpl) composerArg;
                if ((((Number) changedArg).intValue() & 3) == 2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                } else {
                    String source = (String) this.second;
                    Function0 action = (Function0) this.third;
                    FieldComposables.ImportField((ImportRepository) this.first, source, action, composer4, 0);
                }
                break;
        }
        return unit;
    }
}
