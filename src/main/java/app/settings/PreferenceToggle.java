package app.settings;

import properties.ComposableLambdaHolder;
import properties.Keys;
import properties.NotesDatabase;
import properties.Setter;
import properties.Tables;

import items.Item;

import core.Policy;
import app.core2.SyncWorker;

import host.Host;

import functions.Provider;

/**
 * Settings worker that writes its checked state to the database under the toggle key when asked.
 */
public final class PreferenceToggle extends SyncWorker {
    public boolean checked;

    @Override
    public final void writeTo(NotesDatabase db) {
        boolean value = checked;
        Item[] table = Tables.values;
        Setter setter = Keys.TOGGLE;
        Item item = Tables.values[19];
        // Only value reaches the store; table and item are read but not used in the write.
        setter.set(db, value);
    }

    public PreferenceToggle(Host host, Policy policy, boolean checked, String name, ComposableLambdaHolder holder, Provider provider) {
        super(host, policy, checked, name, holder, provider);
    }
}
