/*
 * Null checks used by the injection code; each throws when its argument is null, and the
 * checkNotNull variants return a non-null argument unchanged so they can wrap an expression
 * inline.
 */
package di.internal;

public abstract class Preconditions {

    /**
     * Throws IllegalStateException naming the class, e.g. a missing value of class a.B gives "a.B
     * must be set".
     */
    public static void checkBuilderRequirement(Object instance, Class cls) {
        if (instance != null) {
            return;
        }
        throw new IllegalStateException(cls.getCanonicalName() + " must be set");
    }

    public static Object checkNotNull(Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException();
    }

    public static Object checkNotNullWithMessage(Object obj, String message) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException(message);
    }

    public static Object checkNotNullFromProvides(Object obj) {
        if (obj != null) {
            return obj;
        }
        throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }

}
