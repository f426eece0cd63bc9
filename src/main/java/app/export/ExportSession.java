/*
 * Keeps the file chooser, the file store and a list of pending requests. It also builds export
 * file names from a note's title and date in the chosen naming format.
 */
package app.export;

import app.model.NameFormat;
import model.NoteMetadata;

import filechooser.FileChooserManager;

import kotlin.NoWhenBranchMatchedException;

import settings.SettingsRepository;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public final class ExportSession {
    public final FileChooserManager fileChooser;
    public final SettingsRepository fileStore;
    public final ArrayList pending;

    public ExportSession(FileChooserManager fileChooser, SettingsRepository fileStore) {
        this.fileChooser = fileChooser;
        this.fileStore = fileStore;
        this.pending = new ArrayList();
    }


    /**
     * The date uses the default locale and the pattern yyyy-MM-dd-HH-mm. A note titled Notes gives
     * Notes.txt, Notes_<date>.txt or <date>_Notes.txt for ordinals 0, 1 and 2, and any further
     * ordinal throws.
     */
    public static String buildFileName(NoteMetadata metadata, NameFormat format) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm", Locale.getDefault());
        String date = formatter.format(metadata.date);

        String name = metadata.title;
        switch (format.ordinal()) {
            case 0 -> {
            }
            case 1 -> name = name + "_" + date;
            case 2 -> name = date + "_" + name;
            default -> throw new NoWhenBranchMatchedException();
        }
        return name + ".txt";
    }
}
