/*
 * Holds a map that keeps its entries in insertion order when iterated.
 */
package app.export;

import java.util.LinkedHashMap;

public final class OrderedCache {
    public final LinkedHashMap entries;

    public OrderedCache() {
        this.entries = new LinkedHashMap();
    }
}
