package app.ui.screen;

import N.f0_2;
import N.f1_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PruneEmptySelectionCoroutine extends e3.i_2 implements k3.e_2 {
    public final f0_2 $flagFlow;
    public final f1_2 $selectionFlow;

    public PruneEmptySelectionCoroutine(f0_2 selectionFlow, f0_2 flagFlow, c3.d_2 continuation) {
        super(2, continuation);
        this.$selectionFlow = selectionFlow;
        this.$flagFlow = flagFlow;
    }

    @Override
    public final Object t(Object obj) {
        J3.d_2.Q(obj);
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
        return Y2.m_2.a;
    }

    @Override
    public final Object l(Object obj, Object obj2) {
        return ((PruneEmptySelectionCoroutine) r((c3.d_2) obj2, (s3.y_2) obj)).t(Y2.m_2.a);
    }

    @Override
    public final c3.d_2 r(c3.d_2 continuation, Object obj) {
        return new PruneEmptySelectionCoroutine((f0_2) this.$selectionFlow, this.$flagFlow, continuation);
    }
}
