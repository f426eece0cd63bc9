/*
 * A one-argument suspend lambda whose only argument is the completion continuation. invoke builds
 * a new arity-1 instance on that continuation, runs its body at once and returns Unit. The body
 * only rethrows a failed result and otherwise yields Unit.
 */
package app.data.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class UnitSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    @Override
    public final Object invoke(Object obj) {
        Continuation completion = (Continuation) obj;
        UnitSuspendLambda unitSuspendLambda = new UnitSuspendLambda(1, completion);
        Unit unit = Unit.INSTANCE;
        unitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }

    public UnitSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
