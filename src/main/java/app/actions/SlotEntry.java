/*
 * Records one lazy-layout slot for SlotTable: its key, its content type and its last known index,
 * which kind 0 of ContentLambda updates. It also holds the content lambda, which is built the
 * first time it is requested.
 */
package app.actions;

import kotlin.jvm.functions.Function2;

public final class SlotEntry {
    public Function2 content;
    public final SlotTable slotTable;
    public final Object key;
    public final Object contentType;
    public int index;

    public SlotEntry(SlotTable slotTable, int index, Object key, Object contentType) {
        super();
        this.slotTable = slotTable;
        this.key = key;
        this.contentType = contentType;
        this.index = index;
    }
}
