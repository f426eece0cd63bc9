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
 * Clickable node whose pointer input detects taps and presses from the press handler, the tap
 * handler and a press scope, run in a coroutine scope under the given continuation.
 */
public class SyncWorker extends ClickableBase {

    @Override
    public final Object clickPointerInput(PointerInputScope scope, Continuation continuation) {
        PressHandler onPress = new PressHandler(this, null, 0);

        TapHandler onTap = new TapHandler(9, this);

        Function3 noPressGesture = DetectTapAndPress.NoPressGesture;

        PressGestureScopeImpl pressScope = new PressGestureScopeImpl(scope);

        DetectTapAndPress detectTapAndPress = new DetectTapAndPress(scope, onPress, onTap,
                pressScope, null);
        Object result = CoroutineScopeKt.coroutineScope(detectTapAndPress, continuation);
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object unit = Unit.INSTANCE;
        // Hands back the suspension marker while suspended, otherwise Unit.
        if (result != suspended) {
            result = unit;
        }
        return result == suspended ? result : unit;
    }

    public SyncWorker(MutableInteractionSource source, IndicationNodeFactory indication, boolean enabled, String label, Role role, Function0 onClick) {
        super(source, indication, enabled, label, role, onClick);
    }
}
