/*
 * Coroutine body that reads the id carried by an EditMode screen and asks the repository to open
 * that note. invoke builds a fresh copy through create and runs invokeSuspend at once. Nothing in
 * the body suspends, so the open call has finished before invoke returns Unit.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import app.importer.ImportRepository;
import model.Screen;
import model.EditMode;

/**
 * Coroutine that opens the note whose id the editor screen carries.
 */
public final class LoadLatestCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository viewModel;
    public final Screen screen;

    public LoadLatestCoroutine(ImportRepository importRepository, EditMode screen, Continuation continuation) {
        super(2, continuation);
        this.viewModel = importRepository;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        LoadLatestCoroutine coroutine = (LoadLatestCoroutine) create(coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadLatestCoroutine(this.viewModel, (EditMode) this.screen, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        // The screen is stored as Screen and cast back to EditMode. Its boxed Long id goes to open
        // unchanged.
        Long id = ((EditMode) this.screen).id;
        this.viewModel.open(id);
        return Unit.INSTANCE;
    }
}
