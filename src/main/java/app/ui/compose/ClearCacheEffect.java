/*
 * Coroutine body that clears a coil MemoryCache once when started; it never suspends, so invoke
 * runs the whole body synchronously and returns Unit.
 */
package app.ui.compose;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import coil.memory.MemoryCache;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public final class ClearCacheEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MemoryCache cache;

    public ClearCacheEffect(MemoryCache cache, Continuation completion) {
        super(2, completion);
        this.cache = cache;
    }

    @Override
    public final Object invoke(Object scope, Object completionArg) {
        Continuation completion = (Continuation) completionArg;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Each invoke builds a fresh instance through create, reusing the captured cache but not
        // sharing continuation state between runs.
        ClearCacheEffect clearCacheEffect = (ClearCacheEffect) create(coroutineScope, completion);
        Unit unit = Unit.INSTANCE;
        clearCacheEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        return new ClearCacheEffect(this.cache, completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the coroutine was resumed with a failure result, so the cache is left
        // untouched in that case.
        ResultKt.throwOnFailure(data);
        this.cache.clear();
        return Unit.INSTANCE;
    }
}
