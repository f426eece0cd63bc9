package app.data.flow;

import app.pdf.compose.ResultChecks;
import continuations.Resumable;
import frames.SuspendBlock;
import functions.Action2;
import lang.UnitValue;

public final class CountSuspendLambda extends SuspendBlock implements Action2 {

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The count is read as a long but newInstance discards it; the body only checks for
        // failure and returns Unit.
        long longValue = ((Number) obj).longValue();
        CountSuspendLambda lambda = (CountSuspendLambda) newInstance((Resumable) obj2, longValue);
        UnitValue unit = UnitValue.INSTANCE;
        lambda.proceed(unit);
        return unit;
    }

    /**
     * The value is ignored; each instance differs only by its completion.
     */
    @Override
    public final Resumable newInstance(Resumable completion, Object value) {
        return new CountSuspendLambda(2, completion);
    }

    @Override
    public final Object proceed(Object value) {
        ResultChecks.throwOnFailure(value);
        return UnitValue.INSTANCE;
    }

    public CountSuspendLambda(int arity, Resumable completion) {
        super(arity, completion);
    }
}
