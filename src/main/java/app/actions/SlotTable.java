package app.actions;

import java.util.LinkedHashMap;

/**
 * Holds one entry per key in insertion order. Entries are replaced but never removed in this
 * class, so the map grows with each distinct key.
 */
public final class SlotTable {
    public final W.c_2 registry;
    public final k3.a_2 holder;
    public final LinkedHashMap entries;

    public SlotTable(W.c_2 registry, ItemProviderLambda holder) {
        super();
        this.registry = registry;
        this.holder = holder;
        entries = new LinkedHashMap<>();
    }

    public final k3.e_2 getContent(Object key, int index, Object value) {
        LinkedHashMap linkedHashMap = entries;
        SlotEntry entry = (SlotEntry) linkedHashMap.get(key);
        k3.e_2 content;
        V.a_2 cVar;
        // An entry is reused only while its index and value are unchanged.
        if (entry != null && entry.index == index && l3.j_2.a(entry.value, value)) {
            content = entry.content;
            if (content != null) {
                return content;
            }
            ContentLambda r_2Var = new ContentLambda(entry.slotTable, 0, entry);
            cVar = new V.a_2(1403994769, r_2Var, true);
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
            cVar = new V.a_2(1403994769, r_2Var, true);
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
            z.i_2 i_2Var = (z.i_2) this.holder.b();
            int indexOfKey = i_2Var.d.c(key);
            if (indexOfKey != -1) {
                obj = i_2Var.b(indexOfKey);
            }
        }
        return obj;
    }
}
