package app.print;

import android.print.PrintManager;

/**
 * Holds the hosting activity, its print service and a coroutine scope, plus at most one active
 * registration.
 */
public final class PrintController {
    /**
     * Null while nothing is registered; RegistrationEffect throws if it is already set.
     */
    public ControllerRegistration registration;
    public final b.l_2 activity;
    public final PrintManager printManager;
    public final s3.y_2 scope;

    public PrintController(b.l_2 activity, PrintManager printManager, x3.d_2 scope) {
        this.activity = activity;
        this.printManager = printManager;
        this.scope = scope;
    }
}
