/*
 * Coroutine body that sets the repository's editing flag from the current screen state in a single
 * step, without suspending. invoke runs a fresh copy built by create with the same repository and
 * state.
 */
package app.ui.screen;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;


import app.importer.ImportRepository;
import model.EditMode;

public final class RefreshSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ImportRepository $viewModel;
    public final MutableState $screenState;

    public RefreshSelectionCoroutine(ImportRepository importRepository, MutableState screenState, Continuation continuation) {
        super(2, continuation);
        this.$viewModel = importRepository;
        this.$screenState = screenState;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, and editing is then left unchanged.
        ResultKt.throwOnFailure(result);
        // Editing is true only while the current state is an EditMode. Any other value,
        // including null, sets it to false.
        this.$viewModel.editing = this.$screenState.getValue() instanceof EditMode;
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RefreshSelectionCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Each run gets a copy holding the same repository and state, so the state is read when
        // the run happens, not when the lambda was built.
        return new RefreshSelectionCoroutine(this.$viewModel, this.$screenState, continuation);
    }
}
