package app.ui.screen;

/**
 * Coroutine that runs a no-argument action once.
 */
public final class RunActionCoroutine extends e3.i_2 implements k3.c_2 {
    public final k3.a_2 action;

    public RunActionCoroutine(k3.a_2 action, c3.d_2 continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object q(Object continuation) {
        c3.d_2 completion = (c3.d_2) continuation;
        // Runs a new instance tied to the completion instead of this one, so the action may run
        // once per call.
        RunActionCoroutine coroutine = new RunActionCoroutine(this.action, completion);
        Y2.m_2 unit = Y2.m_2.a;
        coroutine.t(unit);
        return unit;
    }

    @Override
    public final Object t(Object result) {
        J3.d_2.Q(result);
        this.action.b();
        return Y2.m_2.a;
    }
}
