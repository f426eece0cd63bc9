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
    public final MutableState $flagFlow;
    public final State $selectionFlow;

    public PruneEmptySelectionCoroutine(State selectionFlow, MutableState flagFlow, Continuation continuation) {
        super(2, continuation);
        this.$selectionFlow = selectionFlow;
        this.$flagFlow = flagFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Keeps only entries whose value is true. A null value throws on unboxing.
        Map map = (Map) this.$selectionFlow.getValue();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj2 : map.entrySet()) {
            if (((Boolean) ((Map.Entry) obj2).getValue()).booleanValue()) {
                linkedHashMap.put(((Map.Entry) obj2).getKey(), ((Map.Entry) obj2).getValue());
            }
        }
        // The flag is cleared only when no entry is true, including when the map is empty.
        // Otherwise it is left unchanged.
        if (linkedHashMap.isEmpty()) {
            this.$flagFlow.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PruneEmptySelectionCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PruneEmptySelectionCoroutine(this.$selectionFlow, this.$flagFlow, continuation);
    }
}
