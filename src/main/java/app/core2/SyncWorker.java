package app.core2;

import w.I0_2;
import w.Y0_2;

/**
 * Suspending worker that builds a channel from the press handler, a hook and a buffer, then runs
 * it within the owner's continuation.
 */
public class SyncWorker extends ClickableBase {

    @Override
    public final Object doWork(s0.D_2 scope, c3.d_2 owner) {
        PressHandler driverBlock = new PressHandler(this, null, 0);

        d0.i_2 hook = new d0.i_2(9, this);

        M2.a_2 sharedState = Y0_2.a;

        M2.n_2 buffer = new M2.n_2(scope, 1);

        I0_2 channel2 = new I0_2(scope, driverBlock, hook,
                buffer, null);
        Object w = s3.B_2.e(channel2, owner);
        d3.a_2 a = d3.a_2.COROUTINE_SUSPENDED;
        Object t = Y2.m_2.a;
        // Hands back the suspension marker while suspended, otherwise Unit.
        if (w != a) {
            w = t;
        }
        return w == a ? w : t;
    }

    public SyncWorker(x.l_2 source, IndicationFactory indication, boolean enabled, String label, F0.g_2 role, k3.a_2 onClick) {
        super(source, indication, enabled, label, role, onClick);
    }
}
