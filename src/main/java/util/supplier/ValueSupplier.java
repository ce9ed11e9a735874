/*
 * Single-method interface whose get takes no arguments and returns an object.
 */
package util.supplier;

public interface ValueSupplier {
    Object get();
}
