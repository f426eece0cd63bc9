package app.ui.compose;

import app.pdf.compose.Results;

import async.CoroutineScope;

import cache.CacheHolder;

import coroutines.SuspendLambda;

import functions.Function2;

import stdlib.Unit;

import support.Continuation;

/**
 * One-shot coroutine body that clears the given cache when launched; it never suspends, so it
 * finishes in a single invokeSuspend call.
 */
public final class ClearCacheEffect extends SuspendLambda implements Function2 {
    public final CacheHolder cache;

    public ClearCacheEffect(CacheHolder cacheHolder, Continuation completion) {
        super(2, completion);
        this.cache = cacheHolder;
    }

    @Override
    public final Object invoke(Object scope, Object completionArg) {
        Continuation completion = (Continuation) completionArg;
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // A fresh instance is created per launch so the supplied continuation is bound to it
        // rather than to this template.
        ClearCacheEffect clearCacheEffect = (ClearCacheEffect) create(completion, (Object) coroutineScope);
        Unit unit = Unit.INSTANCE;
        clearCacheEffect.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation completion, Object scope) {
        return new ClearCacheEffect(this.cache, completion);
    }

    @Override
    public final Object invokeSuspend(Object data) {
        // Rethrows if the resume value carries a failure, before any cache work happens.
        Results.throwOnFailure(data);
        this.cache.clear();
        return Unit.INSTANCE;
    }
}
