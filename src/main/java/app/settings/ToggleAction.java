package app.settings;

import base.Unit;

import holders.Holder;

import stateholders.StateHolder;

import functions.Provider;
import functions.Sink;

import lang.Lambda;

public final class ToggleAction extends Lambda implements Provider {
    public final int kind;
    public final Object target;
    public final boolean flag;

    public ToggleAction(int kind, Object target, boolean flag) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Cases 0 to 3 all hand the negated flag to a Sink, so a flag of true sends false.
     */
    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                {
                    Boolean next = !this.flag;
                    ((Sink) this.target).accept(next);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Boolean next = !this.flag;
                    ((Sink) this.target).accept(next);
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Boolean next = !this.flag;
                    ((Sink) this.target).accept(next);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    Boolean next = !this.flag;
                    ((Sink) this.target).accept(next);
                    return Unit.INSTANCE;
                }
            // Any other kind treats target as a StateHolder and stores the flag unnegated, then
            // runs the callback only if one is set.
            default:
                {
                    // Store the flag on the holder and notify its callback, if any
                    boolean flag = this.flag;
                    Holder holder = (StateHolder) this.target;
                    holder.value = flag;
                    Provider callback = holder.callback;
                    if (callback != null) {
                        callback.get();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
