/*
 * A two-argument suspend lambda that takes a number and a continuation. It makes a fresh instance
 * bound to that continuation, runs its body at once, and returns Unit; the body only rethrows a
 * failed result.
 */
package app.data.flow;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class CountSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    @Override
    public final Object invoke(Object obj, Object obj2) {
        long longValue = ((Number) obj).longValue();
        // The argument must be a Number, and its long value goes to create. create ignores the
        // value, so only the continuation carries over to the new instance.
        CountSuspendLambda lambda = (CountSuspendLambda) create(Long.valueOf(longValue), (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new CountSuspendLambda(2, completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        return Unit.INSTANCE;
    }

    public CountSuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }
}
