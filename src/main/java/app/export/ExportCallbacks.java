/*
 * File chooser callback that only carries data: the export session, a one-argument per-file action
 * and a no-argument completion action. Both actions are stored as plain Kotlin function types.
 */
package app.export;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.data.flow.TransactionStepAction;


import chooser.FileChooserCallback;

import app.importer.ImportCallback;

public final class ExportCallbacks implements FileChooserCallback {
    public final ExportSession session;
    public final Function1 onFile;
    public final Function0 onComplete;

    public ExportCallbacks(ExportSession session, TransactionStepAction onFile, ImportCallback onComplete) {
        this.session = session;
        this.onFile = onFile;
        this.onComplete = onComplete;
    }

}
