package model;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverKt;

import app.notes.LambdaDispatcher;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

/**
 * Saves the main screen's state as a screen name and a note id; LambdaDispatcher(12) restores it.
 */
public final class ScreenSaver implements Function2 {
    public static Saver create() {
        return SaverKt.Saver(new ScreenSaver(), new LambdaDispatcher(12));
    }

    @Override
    public final Object invoke(Object scope, Object state) {
        Object screen = ((MutableState) state).getValue();
        // These names must match what LambdaDispatcher(12) reads, or a saved screen is not
        // restored.
        if (screen instanceof ViewMode) {
            return new Pair("View", ((ViewMode) screen).id);
        }
        if (screen instanceof EditMode) {
            // A new note is saved as ("Edit", null).
            return new Pair("Edit", ((EditMode) screen).id);
        }
        return new Pair("List", null);
    }
}
