package app.imageui;

import com.halilibo.richtext.markdown.node.AstLink;
import com.halilibo.richtext.markdown.node.AstLinkReferenceDefinition;
import com.halilibo.richtext.markdown.node.AstNodeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves two click targets: mode 0 reads the url from an AstLink, any other mode from an
 * AstLinkReferenceDefinition, and passes it to the callback.
 */
public final class UrlClickAction extends Lambda implements Function0 {

    public final int mode;

    public final Function1 callback;

    public final AstNodeType source;

    public UrlClickAction(Function1 callback, AstNodeType source, int mode) {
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
                String url = ((AstLink) this.source).getDestination();
                this.callback.invoke(url);
                return Unit.INSTANCE;
            default:
                String url2 = ((AstLinkReferenceDefinition) this.source).getDestination();
                this.callback.invoke(url2);
                return Unit.INSTANCE;
        }
    }
}
