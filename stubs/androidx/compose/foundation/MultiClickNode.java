// Hand-on to Compose foundation's CombinedClickableNodeImpl for app.core2.DisposeAction (its tap lambdas). The node
// class is private to Clickable.kt, so this class sits in its package: enabled and onClick are protected getters,
// called directly; the double- and long-click actions are private fields whose accessors are synthetic (javac won't
// call them), so these two are read by reflection into the library's private fields (last resort).
package androidx.compose.foundation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiClickNode {
    private final CombinedClickableNodeImpl node;

    public MultiClickNode(CombinedClickableNode node) {
        this.node = (CombinedClickableNodeImpl) node;
    }

    public boolean getEnabled() {
        return node.getEnabled();
    }

    public Function0<Unit> getOnClick() {
        return node.getOnClick();
    }

    public Function0<Unit> getOnDoubleClick() {
        return field("onDoubleClick");
    }

    public Function0<Unit> getOnLongClick() {
        return field("onLongClick");
    }

    @SuppressWarnings("unchecked")
    private Function0<Unit> field(String name) {
        try {
            java.lang.reflect.Field field = CombinedClickableNodeImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            return (Function0<Unit>) field.get(node);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
