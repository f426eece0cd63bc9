// Hand-on to the libraries' private pieces for ContentLambda and ContentWrapper: the lambda classes, objects and
// members that they stand for are private to their libraries, or have mangled or synthetic names no source can
// spell, so this reaches them by name through reflection: a constructor or an object's INSTANCE by class name, a
// method by name and argument count.
package internals;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class Internals {
    private Internals() {
    }

    /** Creates the class named [className] through its constructor taking as many arguments as given. */
    public static Object create(String className, Object... args) {
        try {
            for (Constructor<?> constructor : Class.forName(className).getDeclaredConstructors()) {
                if (constructor.getParameterCount() == args.length) {
                    constructor.setAccessible(true);
                    return constructor.newInstance(args);
                }
            }
            throw new NoSuchMethodException(className + ".<init>");
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The INSTANCE of the object class named [className]. */
    public static Object instance(String className) {
        try {
            java.lang.reflect.Field field = Class.forName(className).getDeclaredField("INSTANCE");
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Calls [target]'s method [name] taking as many arguments as given. */
    public static Object call(Object target, String name, Object... args) {
        return invoke(target.getClass(), target, name, args);
    }

    /** Calls the static method [name] of the class named [className] taking as many arguments as given. */
    public static Object callStatic(String className, String name, Object... args) {
        try {
            return invoke(Class.forName(className), null, name, args);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Class<?> type, Object target, String name, Object[] args) {
        try {
            for (Class<?> c = type; c != null; c = c.getSuperclass()) {
                for (Method method : c.getDeclaredMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length
                            && Modifier.isStatic(method.getModifiers()) == (target == null)) {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    }
                }
            }
            for (Class<?> i : type.getInterfaces()) {
                for (Method method : i.getMethods()) {
                    if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                        return method.invoke(target, args);
                    }
                }
            }
            throw new NoSuchMethodException(type.getName() + "." + name);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of [target]'s field [name] (private ones too). */
    public static Object get(Object target, String name) {
        try {
            java.lang.reflect.Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
