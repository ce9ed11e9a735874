/*
 * Final unchecked exception built only through the implicit no-argument constructor.
 */
package runtime.support;

public final class RuntimeFailure extends RuntimeException {
}
