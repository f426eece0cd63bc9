/*
 * Coroutine body that inspects the live composition. It reads the composer's composition data and
 * turns the slot table into a tooling Group tree. NodeTrees.collectBounds then fills a list
 * starting from the root and the given modifier, and the list is passed to block. Each call to
 * invoke builds a fresh instance through create and runs it at once; there is no suspension point,
 * so block runs during that call.
 */
package app.print;

import java.util.ArrayList;

import app.actions.NodeTrees;

public final class PrintEffectRunner extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final androidx.compose.runtime.Composer composer;
    public final androidx.compose.ui.Modifier modifier;
    public final kotlin.jvm.functions.Function1 block;

    public PrintEffectRunner(androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block, kotlin.coroutines.Continuation completion) {
        super(2, completion);
        this.composer = composer;
        this.modifier = modifier;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        PrintEffectRunner runner = (PrintEffectRunner) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) completion);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        runner.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new PrintEffectRunner(this.composer, this.modifier, this.block, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        androidx.compose.runtime.tooling.CompositionData slotTable = this.composer.getCompositionData();
        androidx.compose.ui.tooling.data.Group root = androidx.compose.ui.tooling.data.SlotTreeKt.asTree(slotTable);
        // A new list is made on each run, so block gets its own list; the list is empty if
        // collectBounds adds nothing.
        ArrayList bounds = new ArrayList<>();
        NodeTrees.collectBounds(root, this.modifier, bounds);
        this.block.invoke(bounds);
        return kotlin.Unit.INSTANCE;
    }
}
