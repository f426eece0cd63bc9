/*
 * File chooser callback holding everything for one export: the session, the items with their
 * naming format, and the start, progress and finish actions, all stored as Kotlin function types.
 */
package app.export;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import chooser.FileChooserCallback;

import app.importer.ImportCallback;

import app.importer.StreamConsumer;

import app.model.NameFormat;

import app.ui.FinishAction;

import java.util.List;

public final class ExportRequest implements FileChooserCallback {
    public final ExportSession session;
    public final Function0 onStart;
    public final List items;
    public final NameFormat format;
    public final Function2 onProgress;
    public final Function0 onFinished;

    public ExportRequest(ExportSession session, ImportCallback onStart, List items, NameFormat format, StreamConsumer onProgress, FinishAction onFinished) {
        this.session = session;
        this.onStart = onStart;
        this.items = items;
        this.format = format;
        this.onProgress = onProgress;
        this.onFinished = onFinished;
    }

    /**
     * The reason is not used; cancelling just runs the finish action.
     */
    public final void cancel(String reason) {
        onFinished.invoke();
    }

}
