/*
 * Suspend lambda whose only argument is its continuation; when run, it calls the stored action
 * once. invoke makes a fresh instance bound to the given completion and runs invokeSuspend
 * directly. Nothing in that body suspends, so the action has finished before invoke returns Unit.
 */
package app.ui.screen;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class RunActionCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final Function0 action;

    public RunActionCoroutine(Function0 action, Continuation continuation) {
        super(1, continuation);
        this.action = action;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        RunActionCoroutine coroutine = new RunActionCoroutine(this.action, completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure result, so the action runs only on a normal resume.
        ResultKt.throwOnFailure(result);
        this.action.invoke();
        return Unit.INSTANCE;
    }
}
