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
import model.NoteMetadata;

import chooser.FileChooserCallback;
import chooser.FileChooserListener;

import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Keeps the pending picker requests by request code; the attached activity hands each result back
 * to the handler for the request's type.
 */
public final class FileChooserManager {
    /**
     * Request code (Integer) to the callback waiting for that picker's result.
     */
    public final HashMap callbacks = new HashMap();
    public FileChooserListener listener;
    /**
     * Codes start at 1 and grow by one per picker, so pending requests never share a code.
     */
    private int lastRequestCode;

    /** The create-document picker for one text file named fileName. */
    public final void openCreateFileDialog(String fileName, ExportCallbacks callback) {
        Intent intent = new Intent(Intent.ACTION_CREATE_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("text/plain").putExtra(Intent.EXTRA_TITLE, fileName);
        start(intent, callback);
    }

    /** The tree picker for the folder an export writes into. */
    public final void openChooseDirectoryDialog(ExportRequest callback) {
        // Local only: the user may pick only folders stored on the device.
        start(new Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).putExtra(Intent.EXTRA_LOCAL_ONLY, true), callback);
    }

    /** The open-document picker for one or several files to read. */
    public final void openChooseFileDialog(ExportWriter callback) {
        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT).addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        start(intent, callback);
    }

    private void start(Intent intent, FileChooserCallback callback) {
        int requestCode = ++lastRequestCode;
        // Stored before the picker starts, so even a result that comes back at once finds its
        // callback.
        callbacks.put(requestCode, callback);
        // listener must be attached by then, or this throws a NullPointerException.
        listener.startActivityWithFixedType(intent, requestCode);
    }

    /**
     * A cancelled tree picker cancels the export; otherwise each item gets a new text document in
     * the picked tree, named by the request's format, and is handed with a stream into it to
     * onProgress.
     */
    public final void handleExportRequest(ExportRequest request, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null) {
            request.cancel("Canceled");
            return;
        }
        // The listener is the activity, which serves as the Context for the content resolver.
        Context context = (Context) listener;
        Uri tree = data.getData();
        // Documents are created under the tree's root document, not the tree Uri itself.
        Uri dir = DocumentsContract.buildDocumentUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree));
        request.onStart.invoke();
        try {
            for (Object item : request.items) {
                String name = ExportSession.buildFileName((NoteMetadata) item, request.format);
                Uri file = DocumentsContract.createDocument(context.getContentResolver(), dir, "text/plain", name);
                request.onProgress.invoke(item, context.getContentResolver().openOutputStream(file));
            }
        } catch (FileNotFoundException e) {
            Log.e("FileChooser", "Can't create a file in " + tree, e);
        }
        // Runs after success and failure alike, so the export always ends.
        request.onFinished.invoke();
    }

    /**
     * A stream into the created document is handed to onFile; a cancelled picker only runs
     * onComplete.
     */
    public static void handleExportCallbacks(ExportCallbacks callbacks, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            try {
                callbacks.onFile.invoke(callbacks.session.fileStore.context.getContentResolver().openOutputStream(data.getData()));
            } catch (FileNotFoundException e) {
                Log.e("FileChooser", "Can't write " + data.getData(), e);
            }
        }
        // Runs whether a file was picked, cancelled or could not be opened.
        callbacks.onComplete.invoke();
    }

    /**
     * Every picked document, one or several, is read; a cancelled picker reads none.
     */
    public static void handleExportWriter(ExportWriter writer, int resultCode, Intent data) {
        ArrayList uris = new ArrayList();
        if (resultCode == Activity.RESULT_OK && data != null) {
            ClipData clip = data.getClipData();
            // Several picked files come as ClipData; a single pick may come only through getData.
            if (clip != null) {
                for (int i = 0; i < clip.getItemCount(); i++) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                uris.add((Uri) data.getData());
            }
        }
        // A cancelled picker hands writeFiles an empty list.
        writer.writeFiles(uris);
    }
}
