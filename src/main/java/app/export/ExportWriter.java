package app.export;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.net.Uri;

import chooser.FileChooserCallback;

import app.importer.StreamConsumer;

import app.results.CountHandler;

import app.segments.StoredFile;

import settings.SettingsRepository;

import java.io.InputStream;
import java.util.List;

/**
 * Pending request that streams picked files to the per-file callback and then reports how many
 * were handled to the count callback.
 */
public final class ExportWriter implements FileChooserCallback {
    public final ExportSession session;
    public final Function1 onCount;
    public final Function2 onFile;

    public ExportWriter(ExportSession session, CountHandler onCount, StreamConsumer onFile) {
        this.session = session;
        this.onCount = onCount;
        this.onFile = onFile;
    }

    public final void writeFiles(List uris) {
        SettingsRepository fileStore = session.fileStore;

        // Uris with no stored file or no stream are skipped without an error.
        int handled = 0;
        for (Uri uri : (List<Uri>) uris) {
            StoredFile file = fileStore.findFile(uri);
            if (file != null) {
                InputStream stream = fileStore.openStream(file);
                String fileName = file.getName();
                if (stream != null) {
                    onFile.invoke(stream, fileName);
                    handled++;
                }
            }
        }

        // Reports how many files were streamed; skipped uris are not counted.
        Integer count = handled;
        onCount.invoke(count);
    }

}
