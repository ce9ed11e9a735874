/*
 * Static factory that wraps any object, null included, in a new BoxedValue returned as a
 * ValueProvider.
 */
package runtime.support;

public abstract class ValueFactory extends ValueBase {
    public static final ValueProvider wrap(Object obj) {
        return new BoxedValue(obj);
    }
}
