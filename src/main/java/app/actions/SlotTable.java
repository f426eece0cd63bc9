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
    public final SaveableStateHolder saveableStateHolder;
    public final Function0 itemProvider;
    public final LinkedHashMap entries;

    public SlotTable(SaveableStateHolder saveableStateHolder, Function0 itemProvider) {
        super();
        this.saveableStateHolder = saveableStateHolder;
        this.itemProvider = itemProvider;
        entries = new LinkedHashMap<>();
    }

    public final Function2 getContent(Object key, int index, Object contentType) {
        LinkedHashMap linkedHashMap = entries;
        SlotEntry entry = (SlotEntry) linkedHashMap.get(key);
        Function2 content;
        ComposableLambdaImpl lambda;
        // An entry is reused only while its index and content type are unchanged.
        if (entry != null && entry.index == index && Intrinsics.areEqual(entry.contentType, contentType)) {
            content = entry.content;
            if (content != null) {
                return content;
            }
            ContentLambda body = new ContentLambda(entry.slotTable, 0, entry);
            lambda = new ComposableLambdaImpl(1403994769, true, body);
            entry.content = lambda;
        } else {
            // A changed index or content type replaces the old entry. The new entry gets fresh content,
            // so the old lambda is not reused.
            SlotEntry slotEntry = new SlotEntry(this, index, key, contentType);
            linkedHashMap.put(key, slotEntry);
            content = slotEntry.content;
            if (content != null) {
                return content;
            }
            ContentLambda body = new ContentLambda(this, 0, slotEntry);
            lambda = new ComposableLambdaImpl(1403994769, true, body);
            slotEntry.content = lambda;
        }
        content = lambda;
        return content;
    }

    /**
     * A null key gives null. Otherwise a cached entry's content type wins over a lookup through itemProvider,
     * and a key found in neither place gives null.
     */
    public final Object getContentType(Object key) {
        Object contentType = null;
        if (key == null) {
            return null;
        }
        SlotEntry entry = (SlotEntry) entries.get(key);
        if (entry != null) {
            contentType = entry.contentType;
        } else {
            LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.itemProvider.invoke();
            int indexOfKey = provider.getIndex(key);
            if (indexOfKey != -1) {
                contentType = provider.getContentType(indexOfKey);
            }
        }
        return contentType;
    }
}
