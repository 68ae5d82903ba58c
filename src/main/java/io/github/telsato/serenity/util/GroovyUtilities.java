/*
 * Each lookup starts at the object's runtime class and climbs the superclasses, using declared
 * members so that private ones are found, and makes the member accessible before use. Checked
 * reflection exceptions are wrapped in RuntimeException, and an exception thrown by a called
 * method is wrapped by its own cause rather than by InvocationTargetException.
 */
package io.github.telsato.serenity.util;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads, writes and calls members of an object by name, private and inherited ones included. A
 * failure (no such member, wrong value type) is thrown as a RuntimeException.
 */
public class GroovyUtilities {

    public static Object getField(Object target, String name) {
        try {
            return findField(target, name).get(target);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void setField(Object target, String name, Object value) {
        try {
            // After setAccessible, Field.set also writes a final instance field, as
            // ChatPacketWrapper needs; a value of the wrong type makes it throw
            // IllegalArgumentException, which passes through unwrapped.
            findField(target, name).set(target, value);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Calls the first method, from the object's class upwards, with that name whose parameters
     * take the arguments; a primitive parameter takes its boxed type (a float parameter takes a
     * Float).
     */
    public static Object callMethod(Object target, String name, Object... args) {
        // A subclass is searched before its superclass, so an override wins; within one class the
        // order of getDeclaredMethods is unspecified, so of two matching overloads either may be
        // called.
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            for (Method method : type.getDeclaredMethods()) {
                if (method.getName().equals(name) && accepts(method.getParameterTypes(), args)) {
                    method.setAccessible(true);
                    try {
                        return method.invoke(target, args);
                    } catch (IllegalAccessException e) {
                        throw new RuntimeException(e);
                    } catch (InvocationTargetException e) {
                        // Unwraps the method's own exception so the caller sees it wrapped only
                        // once.
                        throw new RuntimeException(e.getCause());
                    }
                }
            }
        }
        throw new RuntimeException(new NoSuchMethodException(target.getClass().getName() + "." + name));
    }

    private static Field findField(Object target, String name) {
        for (Class<?> type = target.getClass(); type != null; type = type.getSuperclass()) {
            try {
                // getDeclaredField sees only this one class, hence the loop; a subclass field
                // shadows a same-named field above it.
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new RuntimeException(new NoSuchFieldException(target.getClass().getName() + "." + name));
    }

    private static boolean accepts(Class<?>[] parameters, Object[] args) {
        // Arity must match exactly; a varargs method needs its extra arguments already packed into
        // an array.
        if (parameters.length != args.length) {
            return false;
        }
        for (int i = 0; i < parameters.length; i++) {
            Class<?> parameter = parameters[i];
            if (parameter.isPrimitive()) {
                // The boxed class must match exactly: a Float fits a float parameter, but an
                // Integer does not fit a long one and null fits no primitive.
                if (args[i] == null || box(parameter) != args[i].getClass()) {
                    return false;
                }
            } else if (args[i] != null && !parameter.isInstance(args[i])) {
                return false;
            }
        }
        return true;
    }

    private static Class<?> box(Class<?> primitive) {
        if (primitive == boolean.class) return Boolean.class;
        if (primitive == byte.class) return Byte.class;
        if (primitive == char.class) return Character.class;
        if (primitive == short.class) return Short.class;
        if (primitive == int.class) return Integer.class;
        if (primitive == long.class) return Long.class;
        if (primitive == float.class) return Float.class;
        if (primitive == double.class) return Double.class;
        return Void.class;
    }
}
