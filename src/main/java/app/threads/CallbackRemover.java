/*
 * Removes one listener from the shared ListenerList by building a filtered copy under its lock and
 * assigning it back. The no-argument form targets the ListenerRegistry instance.
 */
package app.threads;

import listeners.ListenerList;

import collections.Iterables;

import java.util.ArrayList;

import functions.Listener;

import lang.Checks;

import events.ListenerRegistry;

public final class CallbackRemover {
    public final Object listener;

    public CallbackRemover() {
        ListenerRegistry registry = ListenerRegistry.INSTANCE;
        this.listener = registry;
    }

    /**
     * A listener registered more than once loses only one entry. The old list object is not
     * changed, and a missing target still replaces it with an equal copy.
     */
    public void unregisterListener() {
        Listener target = (Listener) listener;
        synchronized (ListenerList.LOCK) {
            Iterable current = ListenerList.listeners;
            Checks.requireParameter(current, "<this>");
            ArrayList list = new ArrayList(Iterables.sizeOrDefault(current));
            // Copy every element except the first one equal to the target
            int removed = 0;
            for (Object item : current) {
                int keep = 1;
                if (removed == 0 && Checks.areEqual(item, target)) {
                    removed = 1;
                    keep = 0;
                }
                if (keep != 0) {
                    list.add(item);
                }
            }
            ListenerList.listeners = list;
        }
    }

    public CallbackRemover(Listener listener) {
        this.listener = listener;
    }
}
