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
 * Pending request that streams picked files to the count callback and then reports how many were
 * handled.
 */
public final class ExportWriter implements FileChooserCallback {
    public final ExportSession session;
    public final Function1 onFileReady;
    public final Function2 onCount;

    public ExportWriter(ExportSession session, CountHandler fileReady, StreamConsumer count) {
        this.session = session;
        this.onFileReady = fileReady;
        this.onCount = count;
    }

    public final void writeFiles(List uris) {
        SettingsRepository fileStore = session.fileStore;

        // Uris with no stored file or no stream are skipped without an error.
        int handled = 0;
        for (Uri uri : (List<Uri>) uris) {
            StoredFile mediaFile = fileStore.findFile(uri);
            if (mediaFile != null) {
                InputStream stream = fileStore.openStream(mediaFile);
                String fileName = mediaFile.getName();
                if (stream != null) {
                    onCount.invoke(stream, fileName);
                    handled++;
                }
            }
        }

        // Reports how many files were streamed; skipped uris are not counted.
        Integer count = handled;
        onFileReady.invoke(count);
    }

}
