/*
 * Final class with no state that exposes one shared static instance.
 */
package runtime.support;

public final class Placeholder {
    public static final Placeholder instance = new Placeholder();
}
