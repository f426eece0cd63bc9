package handlers;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument functions over one captured value; the kind picks the branch. Kind 10 opens the
 * clicked link through the captured UriHandler.
 */
public final class ArgLambda implements Function1 {
    public final int kind;
    public final Object capture;

    public ArgLambda(int kind, Object capture) {
        this.kind = kind;
        this.capture = capture;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        // Every kind takes the default branch, so the argument must be a String and the capture a
        // UriHandler.
        switch (this.kind) {
            default:
                String url = (String) it;
                // A null link throws a NullPointerException before any opening is tried.
                Intrinsics.checkNotNullParameter(url, "it");
                ((UriHandler) this.capture).openUri(url);
                return Unit.INSTANCE;
        }
    }
}
