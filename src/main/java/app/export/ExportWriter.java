package app.export;

import android.net.Uri;

import app.events.PendingRequest;

import app.importer.StreamConsumer;

import app.results.CountHandler;

import app.segments.StoredFile;

import app.storage.FileStorage;

import java.io.InputStream;
import java.util.List;

/**
 * Pending request that streams picked files to the count callback and then reports how many were
 * handled.
 */
public final class ExportWriter implements PendingRequest {
    public final ExportSession session;
    public final k3.c_2 onFileReady;
    public final k3.e_2 onCount;

    public ExportWriter(ExportSession session, CountHandler fileReady, StreamConsumer count) {
        this.session = session;
        this.onFileReady = fileReady;
        this.onCount = count;
    }

    public final void writeFiles(List uris) {
        FileStorage fileStore = session.fileStore;

        // Uris with no stored file or no stream are skipped without an error.
        for (Uri uri : (List<Uri>) uris) {
            StoredFile mediaFile = fileStore.findFile(uri);
            if (mediaFile != null) {
                InputStream stream = fileStore.openStream(mediaFile);
                String fileName = mediaFile.getName();
                if (stream != null) {
                    onCount.l(stream, fileName);
                }
            }
        }

        // Reports the size of the input list, so skipped uris are counted too.
        Integer count = uris.size();
        onFileReady.q(count);
    }

}
