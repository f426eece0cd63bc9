package app.export;

import app.data.flow.TransactionStepAction;

import app.events.PendingRequest;

import app.importer.ImportCallback;

/**
 * Pending request that keeps the session along with a per-file callback and a completion callback.
 */
public final class ExportCallbacks implements PendingRequest {
    public final ExportSession session;
    public final k3.c_2 onFile;
    public final k3.a_2 onComplete;

    public ExportCallbacks(ExportSession session, TransactionStepAction onFile, ImportCallback onComplete) {
        this.session = session;
        this.onFile = onFile;
        this.onComplete = onComplete;
    }

}
