package app.actions;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.saveable.SaveableStateHolder;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one entry per key in insertion order. Entries are replaced but never removed in this
 * class, so the map grows with each distinct key.
 */
public final class SlotTable {
    public final SaveableStateHolder registry;
    public final Function0 holder;
    public final LinkedHashMap entries;

    public SlotTable(SaveableStateHolder registry, Function0 holder) {
        super();
        this.registry = registry;
        this.holder = holder;
        entries = new LinkedHashMap<>();
    }

    public final Function2 getContent(Object key, int index, Object value) {
        LinkedHashMap linkedHashMap = entries;
        SlotEntry entry = (SlotEntry) linkedHashMap.get(key);
        Function2 content;
        ComposableLambdaImpl cVar;
        // An entry is reused only while its index and value are unchanged.
        if (entry != null && entry.index == index && Intrinsics.areEqual(entry.value, value)) {
            content = entry.content;
            if (content != null) {
                return content;
            }
            ContentLambda r_2Var = new ContentLambda(entry.slotTable, 0, entry);
            cVar = new ComposableLambdaImpl(1403994769, true, r_2Var);
            entry.content = cVar;
        } else {
            // A changed index or value replaces the old entry. The new entry gets fresh content,
            // so the old lambda is not reused.
            SlotEntry slotEntry = new SlotEntry(this, index, key, value);
            linkedHashMap.put(key, slotEntry);
            content = slotEntry.content;
            if (content != null) {
                return content;
            }
            ContentLambda r_2Var = new ContentLambda(this, 0, slotEntry);
            cVar = new ComposableLambdaImpl(1403994769, true, r_2Var);
            slotEntry.content = cVar;
        }
        content = cVar;
        return content;
    }

    /**
     * A null key gives null. Otherwise a cached entry's value wins over a lookup through holder,
     * and a key found in neither place gives null.
     */
    public final Object findValue(Object key) {
        Object obj = null;
        if (key == null) {
            return null;
        }
        SlotEntry entry = (SlotEntry) entries.get(key);
        if (entry != null) {
            obj = entry.value;
        } else {
            LazyLayoutItemProvider i_2Var = (LazyLayoutItemProvider) this.holder.invoke();
            int indexOfKey = i_2Var.getIndex(key);
            if (indexOfKey != -1) {
                obj = i_2Var.getContentType(indexOfKey);
            }
        }
        return obj;
    }
}
