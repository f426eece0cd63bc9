package app.imageui;

import common.Node;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import nodes.LinkNode;
import nodes.LinkReferenceNode;

/**
 * One class serves two click targets: mode 0 reads the url from a LinkNode, any other mode from a
 * LinkReferenceNode, and passes it to the callback.
 */
public final class UrlClickAction extends Lambda implements Function0 {

    public final int mode;

    public final Function1 callback;

    public final Node source;

    public UrlClickAction(Function1 callback, Node source, int mode) {
        super(0);
        this.mode = mode;
        this.callback = callback;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException if source does not match the mode.
                String url = ((LinkNode) this.source).url;
                this.callback.invoke(url);
                return Unit.INSTANCE;
            default:
                String url2 = ((LinkReferenceNode) this.source).url;
                this.callback.invoke(url2);
                return Unit.INSTANCE;
        }
    }
}
