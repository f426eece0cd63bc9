/*
 * Starts print jobs for the content that printLayout registers. RegistrationEffect sets
 * registration when that composable enters the composition and clears it when it leaves. print
 * reads the registration, wraps its content and hands a PdfPrintAdapter for it to the system
 * PrintManager. activity, printManager and scope are fixed at construction by rememberController,
 * so a controller built without an activity never prints.
 */
package app.print;

import android.print.PrintManager;

public final class PrintController {
    /**
     * At most one registration is held at a time; it is null when no printLayout using this
     * controller is composed.
     */
    public ControllerRegistration registration;
    public final androidx.activity.ComponentActivity activity;
    public final PrintManager printManager;
    public final kotlinx.coroutines.CoroutineScope scope;

    public PrintController(androidx.activity.ComponentActivity activity, PrintManager printManager, kotlinx.coroutines.CoroutineScope scope) {
        this.activity = activity;
        this.printManager = printManager;
        this.scope = scope;
    }

    public final void print(String documentName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(documentName, "documentName");
        ControllerRegistration controllerRegistration = this.registration;
        // A print job starts only when registration, activity and printManager are all
        // non-null. Otherwise this does nothing further.
        if (controllerRegistration != null) {
            androidx.compose.ui.Modifier modifier = controllerRegistration.modifier;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modifier, "modifier");
            kotlin.jvm.functions.Function2 content = controllerRegistration.content;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(content, "content");
            if (this.activity != null) {
                PrintManager printManager = this.printManager;
                if (printManager != null) {
                    // The adapter receives the context of the scope supplied by
                    // rememberController.
                    kotlin.coroutines.CoroutineContext coroutineContext = this.scope.getCoroutineContext();
                    androidx.compose.runtime.internal.ComposableLambda contentLambda = (androidx.compose.runtime.internal.ComposableLambda) content;
                    // The wrapper calls the content with changed flags 0 and disregards the flags
                    // it is given.
                    kotlin.jvm.functions.Function2<Object, Object, Object> wrappedContent = (composer, changed) -> contentLambda.invoke((androidx.compose.runtime.Composer) composer, 0);
                    // Wraps the registered content so the adapter can render it. The
                    // content must be a ComposableLambda, or the cast above fails.
                    androidx.compose.runtime.internal.ComposableLambda printContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1043588029, true, wrappedContent);
                    androidx.activity.ComponentActivity activity = this.activity;
                    int pageDpi = controllerRegistration.pageDpi;
                    boolean enabled = controllerRegistration.enabled;
                    // Passing null print attributes leaves the initial settings to the print
                    // dialog; documentName serves as both the job name and the adapter's document
                    // name.
                    printManager.print(documentName, new PdfPrintAdapter(activity, documentName, modifier, pageDpi, enabled, coroutineContext, (kotlin.jvm.functions.Function2) printContent), null);
                }
            }
        }
    }
}
