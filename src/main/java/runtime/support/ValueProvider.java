/*
 * Single-method interface for types that hand back a held value; BoxedValue implements it.
 */
package runtime.support;

public interface ValueProvider {
    Object getValue();
}
