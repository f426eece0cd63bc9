package app.export;

import app.events.PendingRequest;

import app.importer.ImportCallback;

import app.importer.StreamConsumer;

import app.model.NameFormat;

import app.ui.FinishAction;

import java.util.List;

/**
 * Pending export request holding the items to write, the naming format, and the start, progress
 * and finish callbacks.
 */
public final class ExportRequest implements PendingRequest {
    public final ExportSession session;
    public final k3.a_2 onStart;
    public final List items;
    public final NameFormat format;
    public final k3.e_2 onProgress;
    public final k3.a_2 onFinished;

    public ExportRequest(ExportSession session, ImportCallback onStart, List items, NameFormat format, StreamConsumer onProgress, FinishAction onFinished) {
        this.session = session;
        this.onStart = onStart;
        this.items = items;
        this.format = format;
        this.onProgress = onProgress;
        this.onFinished = onFinished;
    }

    /**
     * The reason is ignored; cancelling only runs the finish callback.
     */
    public final void cancel(String reason) {
        onFinished.b();
    }

}
