// Stand-in for richtext's private BasicRichText content lambda (the column of the children, spaced by the style's
// paragraph spacing) for ArgLambda's branch 10: it creates that lambda by reflection and hands invoke on to it.
package settings;

import androidx.compose.ui.Modifier;

import java.lang.reflect.Constructor;

import kotlin.jvm.functions.Function3;

public final class SectionBody implements Function3 {
    private final Function3 body;

    /**
     * The changed and kind arguments go unused.
     */
    public SectionBody(Modifier modifier, int changed, Function3 children, int kind) {
        try {
            Constructor<?> lambda = Class.forName("com.halilibo.richtext.ui.BasicRichTextKt$BasicRichText$1$1$1").getDeclaredConstructor(Modifier.class, Function3.class);
            lambda.setAccessible(true);
            body = (Function3) lambda.newInstance(modifier, children);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        return body.invoke(scope, composer, changed);
    }
}
