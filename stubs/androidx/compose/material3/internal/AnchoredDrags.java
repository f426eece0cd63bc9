// Hand-on for coil.util.ImageLoaderHelper's anchored-drag piece (AnchoredDraggableState's draggableState merged in
// there): its drag scope and its drag task are anonymous classes of material3 and anchoredDrag is a suspend function
// Kotlin can't call with a continuation, so this class, in their package, makes the scope and the task by reflection
// (the task over the state's own draggableState) and calls anchoredDrag.
package androidx.compose.material3.internal;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.DragScope;
import coil.util.ImageLoaderHelper;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class AnchoredDrags {
    private AnchoredDrags() {
    }

    public static DragScope dragScope(AnchoredDraggableState<?> state) {
        return (DragScope) create("androidx.compose.material3.internal.AnchoredDraggableState$draggableState$1$dragScope$1",
                new Class<?>[] {AnchoredDraggableState.class}, state);
    }

    public static Function3<?, ?, ?, ?> dragTask(ImageLoaderHelper owner, Object block, Continuation<?> continuation) {
        Object draggableState = ((AnchoredDraggableState<?>) owner.secondary).getDraggableState$material3_release();
        return (Function3<?, ?, ?, ?>) create("androidx.compose.material3.internal.AnchoredDraggableState$draggableState$1$drag$2",
                new Class<?>[] {draggableState.getClass(), Function2.class, Continuation.class}, draggableState, block, continuation);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static Object anchoredDrag(AnchoredDraggableState<?> state, MutatePriority priority, Function3<?, ?, ?, ?> task,
            Continuation<?> continuation) {
        return ((AnchoredDraggableState) state).anchoredDrag(priority, (Function3) task, (Continuation) continuation);
    }

    private static Object create(String name, Class<?>[] types, Object... args) {
        try {
            java.lang.reflect.Constructor<?> constructor = Class.forName(name).getDeclaredConstructor(types);
            constructor.setAccessible(true);
            return constructor.newInstance(args);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
