/*
 * A one-argument callback whose behaviour is chosen by caseIndex, used either as a disposable
 * effect body or as a per-frame animation block. Cases 0 and 1 receive a DisposableEffectScope:
 * case 0 installs a prefetch handle provider on a prefetch state and removes it on dispose, and
 * case 1 restarts text input for a focused field. Case 2 runs on each frame of an Animatable and
 * may adjust its value. The default branch turns fling animation frames into scroll deltas. The
 * four stored objects have a different type in each branch, so the caller must supply them in the
 * order that branch casts.
 */
package app.actions;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.core.AnimationScope;
import androidx.compose.animation.core.AnimationState;
import androidx.compose.animation.core.SuspendAnimationKt;
import androidx.compose.foundation.gestures.DefaultFlingBehavior;
import androidx.compose.foundation.gestures.ScrollScope;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider;
import androidx.compose.foundation.lazy.layout.PrefetchScheduler;
import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.TextFieldDelegate;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.layout.SubcomposeLayoutState;
import androidx.compose.ui.text.input.EditProcessor;
import androidx.compose.ui.text.input.ImeOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.input.TextInputService;
import androidx.compose.ui.text.input.TextInputSession;

import animation.Animatables;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateUpdateLambda extends Lambda implements Function1 {
    public final int caseIndex;
    /**
     * Prefetch state, text field state, the Animatable, or the previous frame value, depending on
     * the branch.
     */
    public final Object state;
    /**
     * Item content factory, text input service, animation state updated on adjustment, or the
     * scroll scope.
     */
    public final Object extra;
    /**
     * Subcompose layout state, current field value, an optional listener, or where the velocity is
     * written.
     */
    public final Object other;
    /**
     * Prefetch scheduler, IME options, a flag set when the animation is cancelled, or the fling
     * behaviour.
     */
    public final Object owner;

    /**
     * caseIndex picks the branch of invoke; the meaning of the four objects depends on that branch.
     */
    public StateUpdateLambda(Object state, Object extra, Object other, Object owner, int caseIndex) {
        super(1);
        this.caseIndex = caseIndex;
        this.state = state;
        this.extra = extra;
        this.other = other;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.caseIndex) {
            case 0: {
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                SubcomposeLayoutState subcomposeLayoutState = (SubcomposeLayoutState) this.other;
                PrefetchScheduler prefetchScheduler = (PrefetchScheduler) this.owner;
                LazyLayoutItemContentFactory itemContentFactory = (LazyLayoutItemContentFactory) this.extra;
                PrefetchHandleProvider provider = new PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler);
                LazyLayoutPrefetchState prefetchState = (LazyLayoutPrefetchState) this.state;
                // The provider is stored on the prefetch state before the result that clears it is
                // built, so the result sees it.
                prefetchState.setPrefetchHandleProvider$foundation_release(provider);
                return effectScope.onDispose(() -> {
                    // Disposal sets the provider back to null, so the prefetch state no longer
                    // holds this layout's objects.
                    prefetchState.setPrefetchHandleProvider$foundation_release(null);
                    return Unit.INSTANCE;
                });
            }
            case 1: {
                DisposableEffectScope effectScope = (DisposableEffectScope) arg;
                LegacyTextFieldState fieldState = (LegacyTextFieldState) this.state;
                // Only when fieldState.getHasFocus() holds is a session started and stored; either
                // way a new empty onDispose result is returned.
                if (fieldState.getHasFocus()) {
                    Ref.ObjectRef sessionRef = new Ref.ObjectRef();
                    EditProcessor processor = fieldState.getProcessor();
                    Function1 onValueChange = fieldState.getOnValueChange();
                    // The service starts the session and the editing callback, which sees the
                    // session only once the service has returned it.
                    TextInputService service = (TextInputService) this.extra;
                    TextInputSession session = TextFieldDelegate.Companion.restartInput$foundation_release(service, (TextFieldValue) this.other, processor, (ImeOptions) this.owner, onValueChange, fieldState.getOnImeActionPerformed());
                    sessionRef.element = session;
                    fieldState.setInputSession(session);
                }
                return effectScope.onDispose(() -> Unit.INSTANCE);
            }
            case 2: {
                AnimationScope animationScope = (AnimationScope) arg;
                Animatable animatable = (Animatable) this.state;
                // updateState copies the frame's values into the Animatable's internal state
                // before the value is checked.
                SuspendAnimationKt.updateState(animationScope, animatable.getInternalState$animation_core_release());
                Object adjusted = Animatables.clampToBounds(animatable, animationScope.getValue());
                boolean unchanged = Intrinsics.areEqual(adjusted, animationScope.getValue());
                Function1 listener = (Function1) this.other;
                // When clampToBounds returns something else, that value is written to both states,
                // the listener sees it, the animation stops and the owner flag records the stop.
                if (!unchanged) {
                    animatable.getInternalState$animation_core_release().setValue$animation_core_release(adjusted);
                    ((AnimationState) this.extra).setValue$animation_core_release(adjusted);
                    if (listener != null) {
                        listener.invoke(animatable);
                    }
                    animationScope.cancelAnimation();
                    ((Ref.BooleanRef) this.owner).element = true;
                } else if (listener != null) {
                    listener.invoke(animatable);
                }
                return Unit.INSTANCE;
            }
            default: {
                AnimationScope animationScope = (AnimationScope) arg;
                float current = ((Number) animationScope.getValue()).floatValue();
                Ref.FloatRef previous = (Ref.FloatRef) this.state;
                // delta is the motion since the last frame, for example values 10 then 25 give 15.
                float delta = current - previous.element;
                float consumed = ((ScrollScope) this.extra).scrollBy(delta);
                // previous follows the animation value, not what was consumed, so the next delta
                // measures animation progress only.
                previous.element = ((Number) animationScope.getValue()).floatValue();
                float velocity = ((Number) animationScope.getVelocity()).floatValue();
                ((Ref.FloatRef) this.other).element = velocity;
                // stop the animation once part of the delta was not consumed
                if (Math.abs(delta - consumed) > 0.5F) {
                    // For example a delta of 15 with 10 consumed leaves 5, above the 0.5
                    // tolerance, so the fling stops; a gap of 0.3 counts as fully consumed.
                    animationScope.cancelAnimation();
                }
                ((DefaultFlingBehavior) this.owner).getClass();
                return Unit.INSTANCE;
            }
        }
    }
}
