package app.core2;

import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.gestures.PressGestureScopeImpl;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.input.pointer.PointerInputScope;
import androidx.compose.ui.semantics.Role;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Suspending worker that builds a channel from the press handler, a hook and a buffer, then runs
 * it within the owner's continuation.
 */
public class SyncWorker extends ClickableBase {

    @Override
    public final Object clickPointerInput(PointerInputScope scope, Continuation owner) {
        PressHandler driverBlock = new PressHandler(this, null, 0);

        TapHandler hook = new TapHandler(9, this);

        Function3 sharedState = DetectTapAndPress.NoPressGesture;

        PressGestureScopeImpl buffer = new PressGestureScopeImpl(scope);

        DetectTapAndPress channel2 = new DetectTapAndPress(scope, driverBlock, hook,
                buffer, null);
        Object w = CoroutineScopeKt.coroutineScope(channel2, owner);
        CoroutineSingletons a = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object t = Unit.INSTANCE;
        // Hands back the suspension marker while suspended, otherwise Unit.
        if (w != a) {
            w = t;
        }
        return w == a ? w : t;
    }

    public SyncWorker(MutableInteractionSource source, IndicationNodeFactory indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(source, indication, enabled, label, role, onClick);
    }
}
