/*
 * Composable body for the note area that shows either a read-only viewer (mode 0) or an editor
 * (the other branch; ScreenHost passes 1). Six State objects arrive by position and are stored
 * into the named fields in an order that depends on mode. invoke then reads those fields under the
 * same mode, so what each field carries is fixed by the two switches rather than by its name. Each
 * branch caches its repository callback in the slot table and rebuilds it when the
 * ImportRepository instance changes.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;


import app.actions.BoundAction;
import app.importer.ImportRepository;
import model.DraftState;
import app.notes2.NoteComposables;
import app.refs.MemberReference;

public final class ScreenContent implements Function2 {
    /**
     * Selects the constructor layout (case 1 versus default) and the invoke branch (case 0 versus
     * default). Mode 0 uses the default layout with the viewer branch, and mode 1 uses case 1 with
     * the editor branch.
     */
    public final int mode;
    public final TextStyle textStyle;
    public final ImportRepository viewModel;
    public final State title;
    public final State isEnabled;
    public final State onDoubleTap;
    public final State showHint;
    public final State isLoggedIn;
    public final State canGoBack;

    public ScreenContent(TextStyle textStyle, ImportRepository importRepository, State firstState, State secondState, State thirdState, State fourthState, State fifthState, State sixthState, int mode) {
        this.mode = mode;
        // The mode decides which composable is shown, so the states arrive in a mode-specific order.
        switch (mode) {
            case 1:
                this.textStyle = textStyle;
                this.viewModel = importRepository;
                this.title = firstState;
                this.isEnabled = secondState;
                this.onDoubleTap = thirdState;
                this.showHint = fourthState;
                this.isLoggedIn = fifthState;
                this.canGoBack = sixthState;
                return;
            default:
                this.textStyle = textStyle;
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
    public final Object invoke(Object arg, Object changed) {
        switch (this.mode) {
            case 0:
                {
                    Composer composer = (Composer) arg;
                    // Flag check for a two-argument composable: skip only if the low two bits
                    // equal 2 and the composer allows it. For example, changed = 2 skips, while 0,
                    // 1 or 3 render.
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        State title = this.title;
                        // In mode 0 the title state holds a DraftState, while in the editor branch
                        // it holds a plain String, so the two modes are not interchangeable.
                        String text = ((DraftState) title.getValue()).text();
                        // Mapping in this branch: isEnabled gives markdown, showHint gives
                        // rightToLeft, canGoBack gives printing, and isLoggedIn gives
                        // showDoubleTapMessage.
                        boolean markdown = (Boolean) isEnabled.getValue();
                        boolean rightToLeft = (Boolean) (this.showHint).getValue();
                        boolean printing = (Boolean) (canGoBack).getValue();
                        boolean showDoubleTapMessage = (Boolean) isLoggedIn.getValue();
                        composer.startReplaceGroup(852059762);
                        ImportRepository viewModel = this.viewModel;
                        // changedInstance compares by identity, so a different repository object
                        // rebuilds the callback.
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cachedMessageShown = composer.rememberedValue();
                        Object empty = Composer.Companion.getEmpty();
                        // Remembered until the view model changes.
                        if (viewModelChanged || cachedMessageShown == empty) {
                            // ReloadAction receives the repository, its class, and the name and
                            // JVM descriptor of doubleTapMessageShown.
                            cachedMessageShown = new ReloadAction(0, 8, ImportRepository.class, viewModel, "doubleTapMessageShown",
                                    "doubleTapMessageShown()Lkotlinx/coroutines/Job;");
                            composer.updateRememberedValue(cachedMessageShown);
                        }
                        Function0 onMessageShown = (Function0) cachedMessageShown;
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(852061301);
                        State onDoubleTap = this.onDoubleTap;
                        // Both changed calls run because | does not short-circuit, which keeps the
                        // slot reads in step.
                        boolean statesChanged = composer.changed(onDoubleTap) | composer.changed(title);
                        Object cachedTap = composer.rememberedValue();
                        if (statesChanged || cachedTap == empty) {
                            // The tap action is given the two State objects rather than their
                            // current values.
                            cachedTap = new BoundAction(title, 4, onDoubleTap);
                            composer.updateRememberedValue(cachedTap);
                        }
                        Function0 onTap = (Function0) cachedTap;
                        composer.endReplaceGroup();
                        // The viewer is given values read during this pass, so a change in any of
                        // those states recomposes this branch.
                        NoteComposables.noteViewer(text, textStyle, markdown, rightToLeft, printing, showDoubleTapMessage, onMessageShown, onTap, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) arg;
                    if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // Editor mapping: title gives the text, isEnabled gives isLight,
                        // onDoubleTap gives printing, and canGoBack gives rightToLeft.
                        String text = (String) this.title.getValue();
                        boolean isLight = (Boolean) isEnabled.getValue();
                        boolean printing = (Boolean) this.onDoubleTap.getValue();
                        // A new note (id 0) takes the focus whatever the setting in isLoggedIn holds.
                        boolean focus = ((DraftState) this.showHint.getValue()).metadata.id == 0L || (Boolean) isLoggedIn.getValue();
                        boolean rightToLeft = (Boolean) (canGoBack).getValue();
                        composer.startReplaceGroup(852121124);
                        ImportRepository viewModel = this.viewModel;
                        boolean viewModelChanged = composer.changedInstance(viewModel);
                        Object cachedSetter = composer.rememberedValue();
                        if (viewModelChanged || cachedSetter == Composer.Companion.getEmpty()) {
                            // The cached reference targets setText(String) on the current
                            // repository.
                            cachedSetter = new MemberReference(1, viewModel, ImportRepository.class, "setText", "setText(Ljava/lang/String;)V", 0, 8);
                            composer.updateRememberedValue(cachedSetter);
                        }
                        FunctionReference reference = (FunctionReference) cachedSetter;
                        composer.endReplaceGroup();
                        // The value cached as a FunctionReference is used as the one-argument
                        // callback the editor receives for text changes.
                        Function1 onTextChange = (Function1) reference;
                        NoteComposables.noteEditor(text, textStyle, isLight, printing, focus, rightToLeft, onTextChange, composer, 0);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
