package app.ui.screen;

import N.f0_2;
import N.f1_2;

import app.importer.ImportRepository;
import app.print.PrintComposables;
import app.print.PrintController;

/**
 * Wraps a ScreenContent in the print layout; mode 0 builds the viewer content and other modes
 * build the editor content.
 */
public final class ScreenHost implements k3.f_2 {
    public final int mode;
    public final PrintController topBarState;
    public final H0.L host;
    public final ImportRepository viewModel;
    public final f1_2 title;
    public final f1_2 showHint;
    public final f0_2 onDoubleTap;
    public final f1_2 isEnabled;
    public final f1_2 isLoggedIn;
    public final f1_2 canGoBack;

    /**
     * As in ScreenContent, the meaning of each state parameter depends on mode, so argument order
     * must match the mode passed.
     */
    public ScreenHost(PrintController printController, H0.L host, ImportRepository importRepository, f0_2 firstState, f0_2 secondState, f0_2 thirdState, f0_2 fourthState, f0_2 fifthState, f0_2 sixthState, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.topBarState = printController;
                this.host = host;
                this.viewModel = importRepository;
                this.title = firstState;
                this.showHint = secondState;
                this.onDoubleTap = thirdState;
                this.isEnabled = fourthState;
                this.isLoggedIn = fifthState;
                this.canGoBack = sixthState;
                return;
            default:
                this.topBarState = printController;
                this.host = host;
                this.viewModel = importRepository;
                this.onDoubleTap = firstState;
                this.title = secondState;
                this.showHint = thirdState;
                this.isEnabled = fourthState;
                this.canGoBack = fifthState;
                this.isLoggedIn = sixthState;
                return;
        }
    }

    @Override
    public final Object k(Object receiver, Object arg, Object changed) {
        switch (mode) {
            case 0:
                {
                    y.q_2 scope = (y.q_2) receiver;
                    N.r_2 composer = (N.r_2) arg;
                    int changedFlags = ((Number) changed).intValue();
                    l3.j_2.e(scope, "<this>");
                    // Mask 0x11 keeps the receiver and composer change bits; 16 with a skipping
                    // composer means nothing changed.
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        f0_2 title = (f0_2) this.title;
                        f0_2 showHint = (f0_2) this.showHint;
                        f0_2 isEnabled = (f0_2) this.isEnabled;
                        f0_2 isLoggedIn = (f0_2) this.isLoggedIn;
                        H0.L host = this.host;
                        ImportRepository viewModel = this.viewModel;
                        f0_2 onDoubleTap = this.onDoubleTap;
                        f0_2 canGoBack = (f0_2) this.canGoBack;
                        // Arguments follow ScreenContent's default-mode order, in which the first
                        // state is the double tap and the second the title.
                        V.a_2 content = V.b_2.d(-1133901632, new ScreenContent(host, viewModel, onDoubleTap, title, showHint, isEnabled, canGoBack, isLoggedIn, 0), composer);
                        PrintComposables.printLayout(topBarState, null, 0, false, content, composer, 24584);
                    }
                    return Y2.m_2.a;
                }
            default:
                {
                    y.q_2 scope = (y.q_2) receiver;
                    N.r_2 composer = (N.r_2) arg;
                    int changedFlags = ((Number) changed).intValue();
                    l3.j_2.e(scope, "<this>");
                    if ((changedFlags & 0x11) == 16 && composer.C()) {
                        composer.R();
                    } else {
                        f0_2 title = (f0_2) this.title;
                        f0_2 showHint = (f0_2) this.showHint;
                        f0_2 isEnabled = (f0_2) this.isEnabled;
                        f0_2 isLoggedIn = (f0_2) this.isLoggedIn;
                        f0_2 canGoBack = (f0_2) this.canGoBack;
                        H0.L host = this.host;
                        ImportRepository viewModel = this.viewModel;
                        f0_2 onDoubleTap = this.onDoubleTap;
                        // Arguments follow ScreenContent's mode 1 order, with title first and the
                        // double tap third.
                        V.a_2 content = V.b_2.d(1222526367, new ScreenContent(host, viewModel, title, showHint, onDoubleTap, isEnabled, isLoggedIn, canGoBack, 1), composer);
                        PrintComposables.printLayout(topBarState, null, 0, false, content, composer, 24584);
                    }
                    return Y2.m_2.a;
                }
        }
    }
}
