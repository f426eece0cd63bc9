package app.data.flow;

import app.pdf.compose.ResultChecks;
import continuations.Resumable;
import frames.SuspendBlock;
import functions.Action1;
import lang.UnitValue;

public final class UnitSuspendLambda extends SuspendBlock implements Action1 {

    @Override
    public final Object apply(Object obj) {
        // Each call builds a fresh instance bound to the given completion and runs it at once to
        // Unit.
        Resumable completion = (Resumable) obj;
        UnitSuspendLambda unitSuspendLambda = new UnitSuspendLambda(1, completion);
        UnitValue unit = UnitValue.INSTANCE;
        unitSuspendLambda.proceed(unit);
        return unit;
    }

    @Override
    public final Object proceed(Object value) {
        // Rethrows if the resumed value carries a failure; otherwise completes with Unit.
        ResultChecks.throwOnFailure(value);
        return UnitValue.INSTANCE;
    }

    public UnitSuspendLambda(int arity, Resumable completion) {
        super(arity, completion);
    }
}
