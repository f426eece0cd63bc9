package app.ui.screen;

import android.content.Intent;

import androidx.compose.runtime.MutableState;

import app.importer.ImportRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The editor's save, which stores the text as a note and then exits, or (built with the menu's
 * closer first) its share, which closes the menu and sends the text to another app.
 */
public final class NavigationHandler implements Function0 {
    public final ImportRepository viewModel;
    public final MutableState text;
    public final Function0 onExit;
    public final Function0 closeMenu;

    public NavigationHandler(ImportRepository viewModel, MutableState text, Function0 onExit) {
        this.viewModel = viewModel;
        this.text = text;
        this.onExit = onExit;
        this.closeMenu = null;
    }

    public NavigationHandler(Function0 closeMenu, ImportRepository viewModel, MutableState text) {
        this.viewModel = viewModel;
        this.text = text;
        this.onExit = null;
        this.closeMenu = closeMenu;
    }

    @Override
    public final Object invoke() {
        // A null closeMenu marks the save built by the first constructor. The second constructor
        // is share.
        if (this.closeMenu == null) {
            Function0 onExit = this.onExit;
            // The screen exits only once saveEntry calls back. The id it passes is ignored.
            this.viewModel.saveEntry(0L, (String) this.text.getValue(), id -> { onExit.invoke(); return Unit.INSTANCE; });
        } else {
            // The menu is closed first so it is not left open behind the chooser.
            this.closeMenu.invoke();
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, (String) this.text.getValue());
            // NEW_TASK is needed because the context here may not be an Activity. A null title
            // gives the chooser its default one.
            this.viewModel.context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
