package app.ui.screen;

import N.a0_2;
import N.f0_2;
import N.f1_2;

import app.actions.BoundAction;
import app.importer.ImportRepository;
import app.model.NoteState;
import app.notes2.NoteComposables;
import app.refs.MemberReference;

/**
 * Composable body for the note screen; mode 0 shows the viewer and any other mode shows the
 * editor.
 */
public final class ScreenContent implements k3.e_2 {
    public final int mode;
    public final H0.L host;
    public final ImportRepository viewModel;
    public final f1_2 title;
    public final f1_2 isEnabled;
    public final f0_2 onDoubleTap;
    public final f1_2 showHint;
    public final f1_2 isLoggedIn;
    public final f1_2 canGoBack;

    /**
     * The six states land in different fields by mode: mode 1 reads them as title, enabled, double
     * tap, hint, logged in, back; every other mode as double tap, title, enabled, hint, back,
     * logged in. Callers must pass them in the order of the mode they give.
     */
    public ScreenContent(H0.L host, ImportRepository importRepository, f0_2 firstState, f0_2 secondState, f0_2 thirdState, f0_2 fourthState, f0_2 fifthState, f0_2 sixthState, int mode) {
        this.mode = mode;
        // The mode decides which composable is shown, so the states arrive in a mode-specific order.
        switch (mode) {
            case 1:
                this.host = host;
                this.viewModel = importRepository;
                this.title = firstState;
                this.isEnabled = secondState;
                this.onDoubleTap = thirdState;
                this.showHint = fourthState;
                this.isLoggedIn = fifthState;
                this.canGoBack = sixthState;
                return;
            default:
                this.host = host;
                this.viewModel = importRepository;
                this.onDoubleTap = firstState;
                this.title = secondState;
                this.isEnabled = thirdState;
                this.showHint = fourthState;
                this.canGoBack = fifthState;
                this.isLoggedIn = sixthState;
                return;
        }
    }

    @Override
    public final Object l(Object arg, Object changed) {
        // Only mode 0 renders the viewer; every other value, including 1, renders the editor.
        switch (this.mode) {
            case 0:
                {
                    N.r_2 composer = (N.r_2) arg;
                    // Low two bits equal to 2 mean no parameter changed, so a composer that can
                    // skip reuses the last output.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        f1_2 title = this.title;
                        // In mode 0 the title state holds a NoteState, while in the editor branch
                        // it holds a plain String, so the two modes are not interchangeable.
                        String text = ((NoteState) title.getValue()).getText();
                        boolean enabled = (Boolean) isEnabled.getValue();
                        boolean hint = (Boolean) ((f0_2) this.showHint).getValue();
                        boolean back = (Boolean) ((f0_2) canGoBack).getValue();
                        boolean loggedIn = (Boolean) isLoggedIn.getValue();
                        composer.X(852059762);
                        ImportRepository viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object cachedMessageShown = composer.M();
                        a0_2 empty = N.n_2.a;
                        // Remembered until the view model changes.
                        if (viewModelChanged || cachedMessageShown == empty) {
                            cachedMessageShown = new ReloadAction(0, 8, ImportRepository.class, viewModel, "doubleTapMessageShown",
                                    "doubleTapMessageShown()Lkotlinx/coroutines/Job;");
                            composer.h0(cachedMessageShown);
                        }
                        k3.a_2 onMessageShown = (k3.a_2) cachedMessageShown;
                        composer.s(false);
                        composer.X(852061301);
                        f0_2 onDoubleTap = this.onDoubleTap;
                        // The tap callback reads both the tap state and the title, so a change in
                        // either must rebuild it.
                        boolean statesChanged = composer.g(onDoubleTap) | composer.g(title);
                        Object cachedTap = composer.M();
                        if (statesChanged || cachedTap == empty) {
                            cachedTap = new BoundAction((f0_2) title, 4, onDoubleTap);
                            composer.h0(cachedTap);
                        }
                        k3.a_2 onTap = (k3.a_2) cachedTap;
                        composer.s(false);
                        NoteComposables.noteViewer(text, host, enabled, hint, back, loggedIn, onMessageShown, onTap, composer, 0);
                    }
                    return Y2.m_2.a;
                }
            default:
                {
                    N.r_2 composer = (N.r_2) arg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.C()) {
                        composer.R();
                    } else {
                        String text = (String) this.title.getValue();
                        boolean enabled = (Boolean) isEnabled.getValue();
                        boolean doubleTap = (Boolean) this.onDoubleTap.getValue();
                        // A note id of -1 counts the same as being logged in for the editor flag.
                        boolean unsavedOrLoggedIn = ((NoteState) this.showHint.getValue()).note.id == -1L || (Boolean) isLoggedIn.getValue();
                        boolean back = (Boolean) ((f0_2) canGoBack).getValue();
                        composer.X(852121124);
                        ImportRepository viewModel = this.viewModel;
                        boolean viewModelChanged = composer.i(viewModel);
                        Object cachedSetter = composer.M();
                        if (viewModelChanged || cachedSetter == N.n_2.a) {
                            // The setter is held as a member reference so it stays equal across
                            // recompositions while the view model is unchanged.
                            cachedSetter = new MemberReference(1, viewModel, ImportRepository.class, "setText", "setText(Ljava/lang/String;)V", 0, 8);
                            composer.h0(cachedSetter);
                        }
                        l3.h reference = (l3.h) cachedSetter;
                        composer.s(false);
                        k3.c_2 onTextChange = (k3.c_2) reference;
                        NoteComposables.noteEditor(text, host, enabled, doubleTap, unsavedOrLoggedIn, back, onTextChange, composer, 0, 0);
                    }
                    return Y2.m_2.a;
                }
        }
    }
}
