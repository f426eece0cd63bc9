package app.ui.screen;

import N.f0_2;
import N.f1_2;

import android.print.PrintManager;

import app.importer.ImportRepository;
import app.print.ControllerRegistration;
import app.print.PdfPrintAdapter;
import app.print.PrintController;

import java.util.List;
import java.util.Map;

public final class PrintRunnable implements k3.a_2 {
    public final int kind;
    public final Object receiver;
    public final Object argument;
    public final f1_2 state;

    public PrintRunnable(Object receiver, Object argument, f0_2 state, int kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
        this.state = state;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                // The state is set to true before the registration checks, so it stays true even
                // when nothing is printed.
                Boolean bool = Boolean.TRUE;
                ((f0_2) this.state).setValue(bool);
                PrintController printController = (PrintController) this.receiver;
                printController.getClass();
                String documentName = (String) this.argument;
                l3.j_2.e(documentName, "documentName");
                ControllerRegistration controllerRegistration = printController.registration;
                // A print job starts only when registration, context and printManager are all
                // non-null. Otherwise this branch does nothing further.
                if (controllerRegistration != null) {
                    Z.p_2 modifier = controllerRegistration.modifier;
                    l3.j_2.e(modifier, "modifier");
                    k3.e_2 content = controllerRegistration.content;
                    l3.j_2.e(content, "content");
                    if (printController.context != null) {
                        PrintManager printManager = printController.printManager;
                        if (printManager != null) {
                            c3.j_2 coroutineContext = printController.scope.r();
                            V.a_2 contentLambda = (V.a_2) content;
                            J.b_2 wrappedContent = new J.b_2(contentLambda, 8);
                            // Wraps the registered content so the adapter can render it. The
                            // content must be a V.a_2, or the cast above fails.
                            V.a_2 printContent = new V.a_2(1043588029, wrappedContent, true);
                            b.l_2 context = printController.context;
                            int cacheKey = controllerRegistration.cacheKey;
                            boolean enabled = controllerRegistration.enabled;
                            printManager.print(documentName, new PdfPrintAdapter(context, documentName, modifier, cacheKey, enabled, coroutineContext, printContent), null);
                        }
                    }
                }
                break;
            case 1:
                ((ImportRepository) this.receiver).requestConfirmation(2131624026, new ComposableLambdaHolder((f0_2) this.state, 10), ((List) ((f1_2) this.argument).getValue()).isEmpty());
                break;
            case 2:
                ((ImportRepository) this.receiver).requestConfirmation(2131624023, (k3.a_2) this.argument, ((Map) this.state.getValue()).isEmpty());
                break;
            case 3:
                // When the flag is already true, only the state is set and the receiver action is
                // not run.
                if (((Boolean) ((f1_2) this.argument).getValue()).booleanValue()) {
                    ((f0_2) this.state).setValue(Boolean.TRUE);
                } else {
                    ((k3.a_2) this.receiver).b();
                }
                break;
            default:
                // A non-empty string runs the receiver action. An empty string runs the argument
                // action instead.
                if (((String) ((f0_2) this.state).getValue()).length() > 0) {
                    ((k3.a_2) this.receiver).b();
                } else {
                    ((k3.a_2) this.argument).b();
                }
                break;
        }
        return Y2.m_2.a;
    }
}
