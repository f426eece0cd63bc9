/*
 * Box-scoped composable that wraps the note area in PrintComposables.printLayout using the stored
 * PrintController. It stores six State objects in an order that depends on mode. On invoke, it
 * wraps a ScreenContent of the same mode in rememberComposableLambda and passes it to printLayout,
 * so the viewer (mode 0) or editor (mode 1) renders inside the print layout. The argument order
 * used to build ScreenContent differs per branch, so each State reaches the field that
 * ScreenContent's own switch expects.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;


import app.importer.ImportRepository;
import app.print.PrintComposables;
import app.print.PrintController;

public final class ScreenHost implements Function3 {
    /**
     * Mode 1 uses the case-1 field layout and the non-zero invoke branch. Mode 0 uses the default
     * layout and the case-0 branch.
     */
    public final int mode;
    public final PrintController printController;
    public final TextStyle textStyle;
    public final ImportRepository viewModel;
    public final State title;
    public final State showHint;
    public final State onDoubleTap;
    public final State isEnabled;
    public final State isLoggedIn;
    public final State canGoBack;

    public ScreenHost(PrintController printController, TextStyle textStyle, ImportRepository importRepository, State firstState, State secondState, State thirdState, State fourthState, State fifthState, State sixthState, int mode) {
        this.mode = mode;
        switch (mode) {
            case 1:
                this.printController = printController;
                this.textStyle = textStyle;
                this.viewModel = importRepository;
                this.title = firstState;
                this.showHint = secondState;
                this.onDoubleTap = thirdState;
                this.isEnabled = fourthState;
                this.isLoggedIn = fifthState;
                this.canGoBack = sixthState;
                return;
            default:
                this.printController = printController;
                this.textStyle = textStyle;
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
    public final Object invoke(Object receiver, Object arg, Object changed) {
        switch (mode) {
            case 0:
                {
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) arg;
                    int changedFlags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    // Skips when changed & 0x11 equals 16 and the composer allows it. For example,
                    // 16 skips and 17 runs.
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State title = this.title;
                        State showHint = this.showHint;
                        State isEnabled = this.isEnabled;
                        State isLoggedIn = this.isLoggedIn;
                        TextStyle textStyle = this.textStyle;
                        ImportRepository viewModel = this.viewModel;
                        State onDoubleTap = this.onDoubleTap;
                        State canGoBack = this.canGoBack;
                        // Trace for mode 0: ScreenContent's default layout puts this host's
                        // showHint into its isEnabled field, which becomes markdown, and this
                        // host's isEnabled into its showHint field, which becomes rightToLeft.
                        // title and onDoubleTap keep their names. The key and the tracked flag let
                        // Compose keep one ComposableLambda across passes and swap in the new
                        // ScreenContent.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(-1133901632, true, new ScreenContent(textStyle, viewModel, onDoubleTap, title, showHint, isEnabled, canGoBack, isLoggedIn, 0), composer, 54);
                        // Both branches call printLayout the same way; only the content lambda
                        // differs.
                        PrintComposables.printLayout(printController, null, 0, false, content, composer, 24584);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    BoxScope scope = (BoxScope) receiver;
                    Composer composer = (Composer) arg;
                    int changedFlags = ((Number) changed).intValue();
                    Intrinsics.checkNotNullParameter(scope, "<this>");
                    if ((changedFlags & 0x11) == 16 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State title = this.title;
                        State showHint = this.showHint;
                        State isEnabled = this.isEnabled;
                        State isLoggedIn = this.isLoggedIn;
                        State canGoBack = this.canGoBack;
                        TextStyle textStyle = this.textStyle;
                        ImportRepository viewModel = this.viewModel;
                        State onDoubleTap = this.onDoubleTap;
                        // Trace for mode 1: ScreenContent's case-1 layout keeps title and
                        // onDoubleTap on their namesakes and swaps the other two. This host's
                        // showHint therefore becomes isLight, and its isEnabled supplies the
                        // DraftState whose id decides focus.
                        ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1222526367, true, new ScreenContent(textStyle, viewModel, title, showHint, onDoubleTap, isEnabled, isLoggedIn, canGoBack, 1), composer, 54);
                        PrintComposables.printLayout(printController, null, 0, false, content, composer, 24584);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
