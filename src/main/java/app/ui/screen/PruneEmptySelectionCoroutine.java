/*
 * Coroutine body that turns selection mode off when the selected-notes map has no entry whose
 * value is true. invoke runs a fresh copy made by create, and the body finishes without
 * suspending.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import androidx.compose.runtime.State;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


import java.util.LinkedHashMap;
import java.util.Map;

public final class PruneEmptySelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState $selectionModeState;
    public final State $selectedNotes;

    /**
     * The selected notes come first both here and in create, so the two must keep that order.
     */
    public PruneEmptySelectionCoroutine(State selectedNotes, MutableState selectionModeState, Continuation continuation) {
        super(2, continuation);
        this.$selectedNotes = selectedNotes;
        this.$selectionModeState = selectionModeState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Map map = (Map) this.$selectedNotes.getValue();
        // Entries with true values are copied in iteration order, but only whether the copy is
        // empty is used. For {a=true, b=false} the copy is {a=true}, so the mode is left as it is.
        LinkedHashMap selected = new LinkedHashMap();
        for (Object entry : map.entrySet()) {
            // Each value is unboxed as a Boolean, so a null value throws.
            if (((Boolean) ((Map.Entry) entry).getValue()).booleanValue()) {
                selected.put(((Map.Entry) entry).getKey(), ((Map.Entry) entry).getValue());
            }
        }
        // Selection mode ends only when no entry is true, including when the map is empty.
        // Otherwise it is left unchanged.
        if (selected.isEmpty()) {
            this.$selectionModeState.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PruneEmptySelectionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new PruneEmptySelectionCoroutine(this.$selectedNotes, this.$selectionModeState, continuation);
    }
}
