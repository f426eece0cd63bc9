package app.settings;

import actions.ToggleHandler;

import properties.ComposableLambdaHolder;
import properties.Keys;
import properties.NotesDatabase;
import properties.Setter;
import properties.Tables;

import toggle.ToggleState;

import items.Item;

import app.core2.SyncWorker;

import host.Host;

import functions.Sink;

public final class ChoicePreference extends SyncWorker {
    public boolean checked;
    public Sink onChange;
    public final ToggleHandler handler;

    public ChoicePreference(boolean checked, Host host, boolean flag, ComposableLambdaHolder holder, Sink onChange) {
        // The provider given to the superclass flips checked and passes the result to onChange,
        // using the value from construction time.
        super(host, null, flag, null, holder, new ToggleAction(0, onChange, checked));
        this.checked = checked;
        this.onChange = onChange;
        this.handler = new ToggleHandler(2, this);
    }

    @Override
    public final void writeTo(NotesDatabase db) {
        // The boolean is mapped to ToggleState so that On and Off are what get stored under the
        // mode key.
        ToggleState state = checked ? ToggleState.On : ToggleState.Off;
        Item[] table = Tables.values;
        Setter setter = Keys.MODE;
        Item item = Tables.values[22];
        setter.set(db, state);
    }
}
