/*
 * Unchecked exception, open to subclassing, that has only the implicit no-argument constructor.
 */
package runtime.support;

public class RuntimeFault extends RuntimeException {
}
