package filechooser;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.util.Log;

import app.export.ExportCallbacks;
import app.export.ExportRequest;
import app.export.ExportSession;
import app.export.ExportWriter;
import app.model.NoteMetadata;

import chooser.FileChooserListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the pending picker requests by request code; the attached activity hands each result back
 * to the handler for the request's type.
 */
public final class FileChooserManager {
    public final HashMap callbacks = new HashMap();
    public FileChooserListener listener;

    /**
     * A cancelled tree picker cancels the export; otherwise each item gets a new text document in
     * the picked tree, named by the request's format, and is handed with it to onProgress.
     */
    public final void handleExportRequest(ExportRequest request, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            request.cancel("Canceled");
            return;
        }
        Context context = (Context) listener;
        Uri tree = data.getData();
        Uri dir = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
        request.onStart.invoke();
        try {
            for (Object item : request.items) {
                String name = ExportSession.buildFileName((NoteMetadata) item, request.format);
                request.onProgress.invoke(item, DocumentsContract.createDocument(context.getContentResolver(), dir, "text/plain", name));
            }
        } catch (FileNotFoundException e) {
            Log.e("FileChooser", "Can't create a file in " + tree, e);
        }
        request.onFinished.invoke();
    }

    /**
     * The created document is handed to onFile; a cancelled picker only runs onComplete.
     */
    public static void handleExportCallbacks(ExportCallbacks callbacks, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            callbacks.onFile.invoke(data.getData());
        }
        callbacks.onComplete.invoke();
    }

    /**
     * Every picked document, one or several, is read; a cancelled picker reads none.
     */
    public static void handleExportWriter(ExportWriter writer, int resultCode, Intent data) {
        ArrayList uris = new ArrayList();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add((Uri) data.getData());
            }
        }
        writer.writeFiles(uris);
    }
}
